package com.drarovan.flt.widget.core.timeline;

import unnamed.ClipEditWidget;
import unnamed.DragEvent;

/**
 * An {@link EdgeStretch} whose edge snaps: the time under the pointer is snapped as the timeline
 * snaps positions for the drag's modifier keys.
 */
public class SnapEdgeStretch extends EdgeStretch
{
    public SnapEdgeStretch(final AbstractTimelineWidget2 widget, final ClipEditWidget range, final boolean start)
    {
        super(widget, range, start);
    }

    @Override
    protected double getEdgeTime(final DragEvent dragEvent)
    {
        return this.widget.snapPosition(super.getEdgeTime(dragEvent), dragEvent.getDragPoint());
    }
}
