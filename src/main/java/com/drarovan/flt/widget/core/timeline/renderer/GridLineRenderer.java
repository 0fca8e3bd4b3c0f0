package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.GraphicsContext;

import unnamed.CursorControl;
import unnamed.EditContext;
import unnamed.MuteableItem;
import unnamed.ParameterValue;
import unnamed.PathConnector;
import unnamed.Target;
import unnamed.WidgetContext;

/**
 * Lays out the regions of a region lane: each region spans its duration from its x and covers the
 * lane's bounds from top to bottom, so a drag or a rectangle can tell which region it meets.
 */
public class GridLineRenderer extends RotatedTimeRenderer {

    public GridLineRenderer(final GraphicsContext graphics, final Target context, final ValueQuantizer layout,
            final EditContext editContext, final Bounds bounds) {
        // The edit context is the data source the lane's items are selected in.
        super(graphics, context, layout, (WidgetContext) editContext, bounds);
    }

    /** Regions start at the top of the bounds. */
    @Override
    protected double zeroOffset(final Object w, final double time, final CursorControl track, final MuteableItem clip) {
        return bounds.getY();
    }

    /** Regions cover the bounds' height. */
    @Override
    protected double measureWidth(final Object w, final double time) {
        return bounds.getHeight();
    }

    /** The region from x over its duration in pixels, across the bounds' height. */
    @Override
    public DoubleRectangle computeBounds(final ParameterValue value, final PathConnector node, final double zoom,
            final double parentOffset, final double parentWidth, final double x) {
        final double width = Math.max(0.0, timeToPixels(node.getDuration()));
        return new DoubleRectangle(x, zeroOffset(node, x, null, node), width, measureWidth(node, x));
    }
}
