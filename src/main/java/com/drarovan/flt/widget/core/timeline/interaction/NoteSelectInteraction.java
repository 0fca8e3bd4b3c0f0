package com.drarovan.flt.widget.core.timeline.interaction;

import java.util.ArrayList;
import java.util.List;

import unnamed.AbstractTrackController;
import unnamed.ActionBase2;
import unnamed.ClipRef;
import unnamed.DragPoint;

/**
 * A press on notes: the notes hit become the track's selection, replacing what was selected. It
 * keeps the time pressed and the press point (-1 for either coordinate when there is none).
 */
public class NoteSelectInteraction extends ActionBase2
{
    private final AbstractTrackController track;
    private final double position;
    private final double x;
    private final double y;
    private final List hits;

    public NoteSelectInteraction(final AbstractTrackController track, final double position, final double x,
        final double y, final List hits)
    {
        this.track = track;
        this.position = position;
        this.x = x;
        this.y = y;
        this.hits = hits;
    }

    public AbstractTrackController getTrack()
    {
        return track;
    }

    /** The time pressed. */
    public double getPosition()
    {
        return position;
    }

    public double getX()
    {
        return x;
    }

    public double getY()
    {
        return y;
    }

    /** The notes hit. */
    public List getHits()
    {
        return hits;
    }

    @Override
    protected void onStart(final DragPoint point)
    {
        super.onStart(point);
        applySelection();
    }

    /** Deselects what is selected and was not hit, then selects each note hit. */
    protected void applySelection()
    {
        for (final Object selected : new ArrayList(track.getSelectedEvents())) {
            if (selected instanceof ClipRef && !hits.contains(selected)) {
                track.deselectEvent((ClipRef) selected);
            }
        }
        for (final Object hit : hits) {
            if (hit instanceof ClipRef) {
                track.selectEvent((ClipRef) hit);
            }
        }
    }
}
