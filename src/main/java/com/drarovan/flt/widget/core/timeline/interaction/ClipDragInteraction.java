package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.flt.widget.core.timeline.Timeline;
import com.drarovan.graphics.GraphicsContext;

import unnamed.DragPoint;
import unnamed.MouseButton;
import unnamed.Selection;

/**
 * Base of the interactions that build the edge, fade, curve and gain drags of clip boxes on one
 * lane.
 */
public abstract class ClipDragInteraction extends ClipEdgeInteraction
{
    public ClipDragInteraction(final Timeline timeline, final Selection selection,
        final GraphicsContext graphics, final Bounds bounds,
        final MouseButton button, final DoublePoint down,
        final DragPoint dragPoint, final int lane, final int sizeLimit)
    {
        super(timeline, selection, graphics,
            new DoubleRectangle(bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight()),
            button, down, dragPoint, lane, sizeLimit);
    }
}
