package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.graphics.FontMetrics;
import com.drarovan.graphics.GraphicsFactory;

import unnamed.FontSpec;

/**
 * The graphics backend an editor draws and measures text with: it makes the font metrics of a
 * font for the context the font is resolved in, and hands out the factory that makes drawing
 * contexts.
 */
public class RenderSystem {

    private final GraphicsFactory factory;

    public RenderSystem(final GraphicsFactory factory) {
        this.factory = factory;
    }

    /** The metrics of the font resolved for the context, at the font's size, with the backend's text engine. */
    public FontMetrics resolveFont(final FontSpec font, final Object context) {
        return factory.getFontMetrics(font.resolveFont(context), font.getSize(), factory.getTextEngine());
    }

    /** The metrics of the font for the context, as {@link #resolveFont(FontSpec, Object)} makes them. */
    public FontMetrics createFontMetrics(final FontSpec font, final Object context) {
        return resolveFont(font, context);
    }

    /** What temporary drawing contexts are made from. */
    public GraphicsFactory getContextPool() {
        return factory;
    }
}
