package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.Rect;
import com.drarovan.flt.widget.core.timeline.Timeline;
import com.drarovan.graphics.GraphicsContext;

import unnamed.DragPoint;
import unnamed.MouseButton;
import unnamed.Selection;

/**
 * Base of the factories that build the edge, fade, curve and gain drags of timeline events on one
 * lane; the lane is the one given as the index at construction.
 */
public abstract class AbstractEventDragAction extends ClipEdgeInteraction
{
    public AbstractEventDragAction(final Timeline timeline, final Selection selection,
        final GraphicsContext graphics, final Rect bounds,
        final MouseButton button, final DoublePoint startPoint,
        final DragPoint startPointMod, final int lane, final int sizeLimit)
    {
        // The lane area comes in whole pixels; the base keeps it as a double rectangle.
        super(timeline, selection, graphics,
            new DoubleRectangle(bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight()), button, startPoint, startPointMod, lane, sizeLimit);
    }

    /**
     * The index of the lane the events are dragged on.
     */
    public int getLaneIndex()
    {
        return lane;
    }
}
