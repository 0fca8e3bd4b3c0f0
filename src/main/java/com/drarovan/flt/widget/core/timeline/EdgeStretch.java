package com.drarovan.flt.widget.core.timeline;

import unnamed.ActionBase2;
import unnamed.ClipEditWidget;
import unnamed.DragEvent;

/**
 * Drags one edge of a timeline element's range: its start, or its end, follows the time under the
 * pointer while the other edge stays. An edge is never dragged past the other one.
 */
public class EdgeStretch extends ActionBase2
{
    protected final AbstractTimelineWidget2 widget;
    protected final ClipEditWidget range;
    protected final boolean start;

    public EdgeStretch(final AbstractTimelineWidget2 widget, final ClipEditWidget range, final boolean start)
    {
        this.widget = widget;
        this.range = range;
        this.start = start;
    }

    /** Whether the start edge is dragged; else the end edge. */
    public boolean isStart()
    {
        return this.start;
    }

    /** The time the dragged edge goes to for the drag step. */
    protected double getEdgeTime(final DragEvent dragEvent)
    {
        return this.widget.fromPosition(dragEvent.getX());
    }

    @Override
    public void onDrag(final DragEvent dragEvent)
    {
        final double time = this.getEdgeTime(dragEvent);
        final double rangeStart = this.range.getStart();
        final double rangeEnd = this.range.getEnd();
        if (this.start)
        {
            this.range.setRange(Math.min(time, rangeEnd), rangeEnd);
        }
        else
        {
            this.range.setRange(rangeStart, Math.max(time, rangeStart));
        }
    }
}
