package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.flt.widget.core.timeline.HorizontalQuantizer;
import com.drarovan.graphics.GraphicsContext;

import unnamed.InteractionContext;

/**
 * The state a note timeline paints and hit-tests its notes with: the graphics context, the widget
 * and the quantizer it snaps with, its interaction context and the width painted.
 */
public class NoteRenderContext implements RenderContext {
    private final GraphicsContext graphics;
    private final AbstractTimelineWidget widget;
    private final HorizontalQuantizer quantizer;
    private final InteractionContext interactionContext;
    private final double width;

    public NoteRenderContext(final GraphicsContext graphics, final AbstractTimelineWidget widget,
        final HorizontalQuantizer quantizer, final InteractionContext interactionContext, final double width) {
        this.graphics = graphics;
        this.widget = widget;
        this.quantizer = quantizer;
        this.interactionContext = interactionContext;
        this.width = width;
    }

    public GraphicsContext getGraphics() {
        return graphics;
    }

    public AbstractTimelineWidget getWidget() {
        return widget;
    }

    public HorizontalQuantizer getQuantizer() {
        return quantizer;
    }

    public InteractionContext getInteractionContext() {
        return interactionContext;
    }

    public double getWidth() {
        return width;
    }
}
