/*
 * Callback that paints on a graphics context with a given color.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.graphics.GraphicsContext;

import unnamed.Color2;

public interface Painter {

    void paint(GraphicsContext target, Color2 color);

}
