package com.drarovan.flt.widget.core.timeline;

import com.drarovan.graphics.Bitmap;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.graphics.GraphicsFactory;
import com.drarovan.graphics.PixelFormat;

/**
 * The surface a timeline widget measures and hit-tests on outside its paint pass, as large as the
 * widget: each graphics context and image it hands out is a new one from the graphics factory the
 * widget draws with, and the caller disposes it.
 */
public class WidgetSurface {
    private final GraphicsFactory factory;
    private final int width;
    private final int height;

    public WidgetSurface(final GraphicsFactory factory, final int width, final int height) {
        this.factory = factory;
        this.width = width;
        this.height = height;
    }

    public GraphicsContext getGraphics() {
        return factory.createContext();
    }

    /** A new graphics context to draw on the surface with, as {@link #getGraphics()} gives it. */
    public GraphicsContext getTarget() {
        return getGraphics();
    }

    /** A new image of the surface's size (at least one pixel each way) to draw into. */
    public Bitmap getImage() {
        return factory.createBitmap(Math.max(1, width), Math.max(1, height), PixelFormat.ARGB32);
    }
}
