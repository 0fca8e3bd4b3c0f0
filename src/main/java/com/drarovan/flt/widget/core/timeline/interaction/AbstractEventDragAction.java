package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.Rect;
import com.drarovan.flt.widget.core.timeline.Timeline;
import com.drarovan.graphics.GraphicsContext;

import unnamed.DragPoint;
import unnamed.Grid;
import unnamed.LaneEvent;
import unnamed.MouseButton;
import unnamed.PathConnector;
import unnamed.RenderTarget;
import unnamed.Selection;
import unnamed.StretchableEvent;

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

    /**
     * Lets the hit areas of an event the lane pass hands over claim the pointer, as
     * {@link #updateDragState} does: the event, the grid it lies on and the connector it is
     * painted for, the positions, the rounding and the pointer's place in the widget.
     */
    protected void drawEventBody(final LaneEvent event, final LaneEvent grid, final RenderTarget target,
        final double x, final double y, final double px, final double py, final double tRounding,
        final int mousePosInWidget)
    {
        updateDragState((StretchableEvent) event, (Grid) grid, (PathConnector) target, x, y, px, py, tRounding,
            mousePosInWidget);
    }
}
