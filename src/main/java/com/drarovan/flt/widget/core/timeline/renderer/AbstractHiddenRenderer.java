/*
 * Lane renderer base that marks itself hidden and turns painting off at construction. It also
 * paints nothing for grids even if painting is turned back on, while subclasses keep the rest of
 * the lane behaviour.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.ViewBounds;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.GraphicsContext;

import unnamed.Grid;
import unnamed.GridLayer;
import unnamed.ItemStyle;
import unnamed.PaintContext;
import unnamed.RendererConfig;
import unnamed.TrackData;
import com.drarovan.base.geom.Rectangle;

public abstract class AbstractHiddenRenderer extends TimelineLaneRenderer {
    public AbstractHiddenRenderer(final GraphicsContext gc, final AbstractTimelineWidget widget, final ValueQuantizer quantizer, final TrackData config, final Rectangle bounds) {
        super(gc, widget, quantizer, config, bounds);
        // Both flags are set after super returns, so the superclass constructor runs with its own
        // defaults.
        this.setHidden(true);
        this.setPaintEnabled(false);
    }
    
    /**
     * No-op: grid items produce no drawing here.
     */
    @Override
    protected void paintGrid(final GraphicsContext gc, final GridLayer layer, final Grid grid, final ItemStyle style, final PaintContext context, final int index, final double position, final double offset, final double width, final double firstX, final double lastX, final double trackHeight, final boolean isFirst, final boolean plays, final boolean selected, final boolean focused, final boolean odd, final DoubleRectangle rect) {
    }
}
