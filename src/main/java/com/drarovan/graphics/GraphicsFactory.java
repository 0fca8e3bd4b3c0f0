package com.drarovan.graphics;

import com.drarovan.base.platform.NativeMemoryBlock;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import unnamed.ContentFormat;

/**
 * Creates contexts, images, bitmaps and drawables for one graphics backend.
 */
public interface GraphicsFactory {
    GraphicsContext createContext();

    Nameable loadImage(final File p0) throws IOException;

    Nameable loadImage(final String p0, final InputStream p1) throws IOException;

    Nameable loadImage(final FontSet p0, final ResourceLoader p1) throws IOException;

    FontOptions getTextEngine();

    Nameable createImage();

    FontMetrics getFontMetrics(final Nameable p0, final double p1, final FontOptions p2);

    /**
     * Row size in bytes for a width and format, for use as bitmap stride.
     */
    int computeStride(final int p0, final int p1, final PixelFormat p2);

    Bitmap createBitmap(final int p0, final int p1, final PixelFormat p2);

    /**
     * When the flag is true the bitmap owns the memory and frees it on release.
     */
    Bitmap wrapBitmap(final NativeMemoryBlock p0, final int p1, final int p2, final PixelFormat p3, final boolean p4);

    Drawable loadDrawable(final InputStream p0, final String p1, final double p2) throws IOException;

    Drawable loadDrawable(final InputStream p0) throws IOException;

    Drawable loadDrawable(final File p0) throws IOException;

    default Drawable loadDrawable(final ContentFormat contentFormat) throws IOException {
        // Always closes the stream, even if loading fails; an error while closing is ignored so
        // the load result or its error wins.
        final InputStream openStream = contentFormat.openStream();
        try {
            return this.loadDrawable(openStream);
        } finally {
            try {
                openStream.close();
            } catch (IOException ex) {}
        }
    }
}
