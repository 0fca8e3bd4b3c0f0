package com.drarovan.flt.app;

import com.drarovan.graphics.Drawable;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import unnamed.ContentFormat;
import unnamed.StreamDrawable;

/**
 * Loads image files as drawables, with square corners; a file no image reader can read fails with
 * an IOException.
 */
public final class ImageLoader {
    public Drawable loadImage(final ContentFormat file) throws IOException {
        try (InputStream in = new FileInputStream(file.getFile())) {
            return new StreamDrawable(in, file.getName(), 0.0);
        }
    }
}
