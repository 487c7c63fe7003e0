package com.evronex.vr.util;

import com.squareup.a.b_2;

public class ImageLoaderHolder {

    /**
     * One instance is shared by the whole process and created when the class loads.
     */
    private static final b_2 imageLoader = new b_2();

    public static b_2 getImageLoader() {
        return imageLoader;
    }
}
