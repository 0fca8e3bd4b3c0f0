package com.drarovan.flt.widget.core.timeline;

import com.drarovan.flt.document.core.iface.TrackStateView;

/**
 * The lane note widget type that TimelineWidget passes around: a note widget showing one lane,
 * placed at the index of its track's mixer channel.
 */
public interface LaneNoteWidget {
    /** What the widget's lane belongs to. */
    Context getLaneContext();

    /** The index of the lane the widget shows. */
    void setLaneIndex(int index);

    /** The lane's surroundings: the track it belongs to. */
    interface Context {
        TrackStateView getTrack();
    }
}
