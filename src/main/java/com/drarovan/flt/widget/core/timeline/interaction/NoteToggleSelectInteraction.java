package com.drarovan.flt.widget.core.timeline.interaction;

import java.util.List;

import unnamed.AbstractTrackController;
import unnamed.ClipRef;

/**
 * A press on notes with the toggle modifier: each note hit changes its selection (a selected note
 * is deselected, the others selected); the rest of the selection stays.
 */
public class NoteToggleSelectInteraction extends NoteSelectInteraction
{
    public NoteToggleSelectInteraction(final AbstractTrackController track, final double position, final double x,
        final double y, final List hits)
    {
        super(track, position, x, y, hits);
    }

    @Override
    protected void applySelection()
    {
        final List selected = getTrack().getSelectedEvents();
        for (final Object hit : getHits()) {
            if (hit instanceof ClipRef) {
                if (selected.contains(hit)) {
                    getTrack().deselectEvent((ClipRef) hit);
                }
                else {
                    getTrack().selectEvent((ClipRef) hit);
                }
            }
        }
    }
}
