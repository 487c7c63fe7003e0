package com.evronex.vr.util;

import android.widget.ImageView;

import com.squareup.b.ak;

public class ImageLoader {

    public static void loadImage(ImageView imageView, String url) {
        ak.a(imageView.getContext())
                .a(url)
                .a()
                .a(imageView);
    }
}
