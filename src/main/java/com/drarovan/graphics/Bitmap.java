/*
 * Holds pixels in a native memory block with fixed width, height, stride and pixel format. It
 * paints itself by handing itself to a GraphicsContext. Its memory is disposed on release only
 * when the bitmap was built as owner. convolve and shiftPixels assert their preconditions, prepare
 * arguments and pass the raw ByteBuffers to native routines.
 */
package com.drarovan.graphics;

import com.drarovan.base.platform.NativeMemoryBlock;

import java.io.File;
import java.nio.ByteBuffer;

import unnamed.Preconditions;
import unnamed.PlatformUtil;

public abstract class Bitmap implements Drawable, ContextSource, Canvas, Paintable {
    private NativeMemoryBlock memory;
    private final int width;
    private final int height;
    private final int stride;
    private final PixelFormat format;
    /**
     * When false, the memory belongs to someone else and releaseResources leaves it alone.
     */
    private final boolean ownsMemory;

    static {
        loadNativeLibrary();
    }

    /**
     * Runs once from the static initializer; its only action is passing "graphics-core" to
     * PlatformUtil.logInfo.
     */
    public static void loadNativeLibrary() {
        PlatformUtil.logInfo("graphics-core");
    }

    /**
     * Stride is the byte length of a row and must cover a full row of pixels: with 4 bytes per
     * pixel and w = 100 it must be at least 400. These asserts run only when assertions are
     * enabled.
     */
    protected Bitmap(final NativeMemoryBlock memory, final int w, final int h, final int stride, final PixelFormat format, final boolean ownsMemory) {
        assert Preconditions.check(memory != null);
        assert Preconditions.check(stride >= w * format.getBytesPerPixel());
        this.memory = memory;
        this.width = w;
        this.height = h;
        this.stride = stride;
        this.format = format;
        this.ownsMemory = ownsMemory;
    }

    @Override
    public void releaseResources() {
        if (this.ownsMemory) {
            this.memory.dispose();
        }
    }

    /**
     * Gives back the bitmap's memory; the bitmap must not be used afterwards.
     */
    public void close() {
        releaseResources();
    }

    public ByteBuffer getBuffer() {
        return this.memory.asByteBuffer();
    }

    public NativeMemoryBlock getMemory() {
        return this.memory;
    }

    @Override
    public int getWidth() {
        return this.width;
    }

    @Override
    public int getHeight() {
        return this.height;
    }

    public int getStride() {
        return this.stride;
    }

    public PixelFormat getFormat() {
        return this.format;
    }

    @Override
    public abstract GraphicsContext getContext();

    @Override
    public void paint(final GraphicsContext context, final double x, final double y, final ImageFilter filter) {
        // Only this overload asserts that the memory is not yet disposed; the three-argument paint
        // below does not check.
        assert Preconditions.check(!this.memory.isDisposed());
        context.paintBitmap(this, x, y, filter);
    }

    @Override
    public void paint(final GraphicsContext context, final double x, final double y) {
        context.paintBitmap(this, x, y);
    }

    /**
     * Both bitmaps must be A8 with equal width, height and stride. Weights become fixed point with
     * 8 fractional bits: 0.5 gives 128, 1.0 gives 256 and -0.25 gives -64. A weight of 128 or more
     * reaches 32768, which the short cast wraps negative. An empty kernel throws at kernel[0], and
     * every row must match the first row's width.
     */
    public void convolve(final Bitmap bitmap, final float[][] kernel, final ReduceMode reduceMode, final int centerX, final int centerY, final float factor) {
        assert Preconditions.check(this.format == PixelFormat.A8);
        assert Preconditions.check(bitmap != null);
        assert Preconditions.check(bitmap.getWidth() == this.width);
        assert Preconditions.check(bitmap.getHeight() == this.height);
        assert Preconditions.check(bitmap.getStride() == this.stride);
        assert Preconditions.check(bitmap.getFormat() == PixelFormat.A8);
        final int kernelHeight = kernel.length;
        final int kernelWidth = kernel[0].length;
        // kernel is passed as fixed point values with 8 fractional bits
        final short[] fixedKernel = new short[kernelHeight * kernelWidth];
        for (int i = 0; i < kernelHeight; ++i) {
            assert Preconditions.check(kernel[i].length == kernelWidth);
            for (int j = 0; j < kernelWidth; ++j) {
                fixedKernel[j + i * kernelWidth] = (short) (Math.round(kernel[i][j] * 256.0f));
            }
        }
        // The 8 is the count of fractional bits above; reduceMode goes by ordinal, so the order of
        // the ReduceMode constants matters here.
        convolute(this.getBuffer(), bitmap.getBuffer(), this.width, this.height, this.stride, kernelWidth, kernelHeight, 8, fixedKernel, reduceMode.ordinal(), centerX, centerY, factor);
    }

    private static native void convolute(final ByteBuffer p0, final ByteBuffer p1, final int p2, final int p3, final int p4, final int p5, final int p6, final int p7, final short[] p8, final int p9, final int p10, final int p11, final float p12);

    /**
     * The area is clamped to the bitmap, so w = 500 on a 300-wide bitmap gives 300. Nothing moves
     * if the area is empty, there is no shift, a positive shift exceeds the bitmap size, or a
     * negative shift exceeds the area. With a 300-wide area, dx = -300 still shifts but dx = -301
     * returns.
     */
    public void shiftPixels(final int dx, final int dy, final int w, final int h) {
        assert Preconditions.check(this.format == PixelFormat.ARGB32 || this.format == PixelFormat.RGB24_32);
        final int areaWidth = Math.min(w, this.width);
        final int areaHeight = Math.min(h, this.height);
        assert Preconditions.check(areaWidth <= this.width);
        assert Preconditions.check(areaHeight <= this.height);
        if (areaWidth == 0 || areaHeight == 0 || (dx == 0 && dy == 0) || dx > this.width || dy > this.height || (dx < 0 && -dx > areaWidth) || (dy < 0 && -dy > areaHeight)) {
            return;
        }
        shiftArea(this.getBuffer(), dx, dy, areaWidth, areaHeight, this.width, this.height);
    }

    public abstract void load(final File imageFile);

    private static native void shiftArea(final ByteBuffer p0, final int p1, final int p2, final int p3, final int p4, final int p5, final int p6);
}
