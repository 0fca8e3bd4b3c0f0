package com.drarovan.flt.widget.core.timeline;

import unnamed.AudioClipData;
import unnamed.DragEvent;

/**
 * A {@link FadeDragStart} whose fade edge snaps: the time under the pointer is snapped as the
 * timeline snaps positions for the drag's modifier keys (as {@link SnapEdgeStretch} does for an
 * edge).
 */
public class FadeHandle extends FadeDragStart
{
    public FadeHandle(final AbstractTimelineWidget2 widget, final AudioClipData audio, final boolean start)
    {
        super(widget, audio, start);
    }

    @Override
    protected double getFadeTime(final DragEvent dragEvent)
    {
        return this.widget.snapPosition(super.getFadeTime(dragEvent), dragEvent.getDragPoint());
    }
}
