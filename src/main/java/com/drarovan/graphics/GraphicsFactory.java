/*
 * Creates graphics contexts, images, bitmaps and drawables, and reports font metrics and row
 * strides for a pixel format. Implementations supply every method except the ContentFormat
 * loadDrawable. That method opens the stream, delegates to the InputStream overload and always
 * closes the stream afterwards.
 */
package com.drarovan.graphics;

import com.drarovan.base.platform.NativeMemoryBlock;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import unnamed.ContentFormat;

public interface GraphicsFactory {
    GraphicsContext createContext();

    Nameable loadImage(final File file) throws IOException;

    Nameable loadImage(final String name, final InputStream stream) throws IOException;

    Nameable loadImage(final FontSet fontSet, final ResourceLoader resourceLoader) throws IOException;

    FontOptions getTextEngine();

    Nameable createImage();

    FontMetrics getFontMetrics(final Nameable font, final double size, final FontOptions options);

    int computeStride(final int width, final int height, final PixelFormat format);

    Bitmap createBitmap(final int width, final int height, final PixelFormat format);

    Bitmap wrapBitmap(final NativeMemoryBlock memory, final int width, final int height, final PixelFormat format, final boolean givePermit);

    Drawable loadDrawable(final InputStream in, final String imageFileName, final double cornerRadius) throws IOException;

    Drawable loadDrawable(final InputStream in) throws IOException;

    Drawable loadDrawable(final File file) throws IOException;

    /**
     * An IOException from close is swallowed, so the caller sees the loaded drawable or the
     * exception from loading. If openStream itself throws, there is no stream to close.
     */
    default Drawable loadDrawable(final ContentFormat contentFormat) throws IOException {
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
