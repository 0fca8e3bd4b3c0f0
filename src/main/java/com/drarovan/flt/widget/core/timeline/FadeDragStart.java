package com.drarovan.flt.widget.core.timeline;

import unnamed.ActionBase2;
import unnamed.AudioClipData;
import unnamed.DragEvent;

/**
 * Drags the fade at one end of an audio clip: at the start the fade-in reaches from the clip's
 * start to the time under the pointer, at the end the fade-out from that time to the clip's end.
 * A fade never runs past the clip's length nor below zero.
 */
public class FadeDragStart extends ActionBase2
{
    protected final AbstractTimelineWidget2 widget;
    protected final AudioClipData audio;
    protected final boolean start;

    public FadeDragStart(final AbstractTimelineWidget2 widget, final AudioClipData audio, final boolean start)
    {
        this.widget = widget;
        this.audio = audio;
        this.start = start;
    }

    /** Whether the fade-in is dragged; else the fade-out. */
    public boolean isStart()
    {
        return this.start;
    }

    /** The time the fade's inner edge goes to for the drag step. */
    protected double getFadeTime(final DragEvent dragEvent)
    {
        return this.widget.fromPosition(dragEvent.getX());
    }

    @Override
    public void onDrag(final DragEvent dragEvent)
    {
        final double time = this.getFadeTime(dragEvent);
        final double length = this.audio.getEnd() - this.audio.getStart();
        if (this.start)
        {
            this.audio.setFadeIn(Math.max(0.0, Math.min(time - this.audio.getStart(), length)));
        }
        else
        {
            this.audio.setFadeOut(Math.max(0.0, Math.min(this.audio.getEnd() - time, length)));
        }
    }
}
