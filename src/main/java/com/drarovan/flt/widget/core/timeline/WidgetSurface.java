package com.drarovan.flt.widget.core.timeline;

import com.drarovan.graphics.GraphicsContext;
import com.drarovan.graphics.GraphicsFactory;

/**
 * The surface a timeline widget measures and hit-tests on outside its paint pass: each graphics
 * context it hands out is a new one from the graphics factory the widget draws with, and the
 * caller disposes it.
 */
public class WidgetSurface {
    private final GraphicsFactory factory;

    public WidgetSurface(final GraphicsFactory factory) {
        this.factory = factory;
    }

    public GraphicsContext getGraphics() {
        return factory.createContext();
    }
}
