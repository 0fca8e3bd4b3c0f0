package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.GraphicsContext;

import unnamed.ParameterValue;
import unnamed.PathConnector;
import unnamed.Target;
import unnamed.WidgetContext;

/**
 * The renderer a {@link ResizeDragState} follows: it lays out the bounds that a node takes for a
 * value at a zoom, so the drag can tell whether the drag point lies in them.
 */
public abstract class RotatedTimeRenderer extends BoxRenderer {

    protected RotatedTimeRenderer(final GraphicsContext graphics, final Target context, final ValueQuantizer layout,
            final WidgetContext dataSource, final Bounds bounds) {
        super(graphics, context, layout, dataSource, bounds);
    }

    /** The bounds of the node at the value, within the parent span, at the zoom and x position. */
    public abstract DoubleRectangle computeBounds(ParameterValue value, PathConnector node, double zoom,
            double parentOffset, double parentWidth, double x);
}
