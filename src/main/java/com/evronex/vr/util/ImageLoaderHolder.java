package com.evronex.vr.util;

import com.squareup.otto.Bus;

public class ImageLoaderHolder {

    /**
     * One instance is shared by the whole process and created when the class loads.
     */
    private static final Bus imageLoader = new Bus();

    public static Bus getImageLoader() {
        return imageLoader;
    }
}
