/*
 * Keeps an off-screen copy of a top-level window's pixels in a native DIB section, lets callers
 * paint into it through a graphics context, and copies changed areas to the window on demand. The
 * constructor allocates the block at the buffer's maximum size and wraps it in a surface.
 * updateRegions and setBounds pass rectangles to native blit calls, and close releases the surface
 * before the DIB section.
 */
package com.drarovan.win32_windowing_system;

import com.drarovan.base.geom.Rect;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.graphics.PixelFormat;

import java.util.List;

import unnamed.Check;

class Win32DoubleBuffer
extends BackBuffer {
    /**
     * Native handle of the DIB section, given to every blit as the source.
     */
    private final long screenHandle;
    private final Win32Surface bufferSurface;
    private final Win32DIBSectionMemoryBlock dibSection;
    static final boolean assertionsDisabled = !Win32DoubleBuffer.class.desiredAssertionStatus();

    private static native void blitToScreenNative(long screenHandle, long windowHandle, int[] regions);

    private static native void blitToScreenWithAlphaNative(long screenHandle, long windowHandle, int x, int y, int width, int height);

    public Win32DoubleBuffer(Win32TopLevelWindowHandle handle) {
        super(handle);
        this.dibSection = Win32DIBSectionMemoryBlock.create(handle.getNativeHandle(), this.maxWidth, this.maxHeight);
        this.screenHandle = this.dibSection.getDibHandle();
        // Row stride is maxWidth * 4 because each pixel takes four bytes in both formats; for
        // example, a maxWidth of 800 gives a 3200-byte stride. Windows whose showAsync() is true
        // get ARGB32 so alpha is kept, and the others get RGB24_32.
        this.bufferSurface = new Win32Surface(this.dibSection.getBlock(), this.maxWidth * 4, this.maxWidth, this.maxHeight, handle.showAsync() ? PixelFormat.ARGB32 : PixelFormat.RGB24_32, false);
    }

    @Override
    public GraphicsContext getContext() {
        return this.bufferSurface.getGraphicsContext();
    }

    @Override
    public void setBounds(int x, int y, int width, int height) {
        this.blitRegion(x, y, width, height);
    }

    @Override
    public void updateRegions(List regions, boolean valueAlpha) {
        if (!assertionsDisabled && !Check.require(!regions.isEmpty())) {
            throw new AssertionError();
        }
        // In this case the whole window area from the origin is copied with alpha in one call, and
        // the region list is ignored.
        if (this.handle.showAsync()) {
            Win32DoubleBuffer.blitToScreenWithAlphaNative(this.screenHandle, this.handle.getNativeHandle(), 0, 0, this.handle.getWidth(), this.handle.getHeight());
        } else {
            // Flattens each rectangle into x, y, width, height; two regions give eight ints, with
            // the second at indices 4 to 7.
            int[] rects = new int[4 * regions.size()];
            int i = 0;
            for (Rect rectI : (List<Rect>)regions) {
                if (!assertionsDisabled && !Check.require(rectI != null)) {
                    throw new AssertionError();
                }
                if (!assertionsDisabled && !Check.ensure(!rectI.isEmpty())) {
                    throw new AssertionError();
                }
                rects[i * 4] = rectI.getX();
                rects[i * 4 + 1] = rectI.getY();
                rects[i * 4 + 2] = rectI.getWidth();
                rects[i * 4 + 3] = rectI.getHeight();
                ++i;
            }
            Win32DoubleBuffer.blitToScreenNative(this.screenHandle, this.handle.getNativeHandle(), rects);
        }
    }

    /**
     * The checks require the rectangle to lie within the buffer's current width and height.
     */
    private void blitRegion(int x, int y, int width, int height) {
        if (!assertionsDisabled && !Check.ensure(x >= 0)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Check.ensure(y >= 0)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Check.ensure(x + width <= this.width)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Check.require(y + height <= this.height)) {
            throw new AssertionError();
        }
        int[] region = new int[]{x, y, width, height};
        Win32DoubleBuffer.blitToScreenNative(this.screenHandle, this.handle.getNativeHandle(), region);
    }

    @Override
    public void close() {
        // The surface wraps the DIB memory, so it is closed before that memory is disposed.
        this.bufferSurface.close();
        this.dibSection.dispose();
    }
}
