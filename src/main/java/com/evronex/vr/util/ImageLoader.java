/*
 * Loads an image from a URL into an ImageView with Picasso, with the fade-in switched off.
 */
package com.evronex.vr.util;

import android.widget.ImageView;

import com.squareup.picasso.Picasso;

public class ImageLoader {

    public static void loadImage(ImageView imageView, String url) {
        Picasso.with(imageView.getContext())
                .load(url)
                .noFade()
                .into(imageView);
    }
}
