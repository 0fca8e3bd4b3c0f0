package com.drarovan.flt.app;

/**
 * The graphics services of the application: its image loader.
 */
public final class AppGraphics {
    private final ImageLoader imageLoader = new ImageLoader();

    public ImageLoader getImageLoader() {
        return this.imageLoader;
    }
}
