package com.drarovan.flt.widget.core.timeline.renderer;

/**
 * The state a timeline paints and hit-tests its content with (graphics context, the widget, its
 * interaction context and the painted width), handed from the widget to its views and painters.
 */
public interface RenderContext {
}
