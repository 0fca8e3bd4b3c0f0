package com.drarovan.flt.widget.core.timeline;

import com.drarovan.flt.document.core.iface.TrackGroup2;

import unnamed.Cursor2;
import unnamed.LaneSource;

/**
 * The factory of a lane content's items: bound to the lane widget, the track cursor, the source
 * the lanes come from and the track group.
 */
public class LaneItemFactory {
    private final TimelineLaneWidget laneWidget;
    private final Cursor2 cursor;
    private final LaneSource laneSource;
    private final TrackGroup2 track;

    public LaneItemFactory(final TimelineLaneWidget laneWidget, final Cursor2 cursor, final LaneSource laneSource,
            final TrackGroup2 track) {
        this.laneWidget = laneWidget;
        this.cursor = cursor;
        this.laneSource = laneSource;
        this.track = track;
    }

    public TimelineLaneWidget getLaneWidget() {
        return laneWidget;
    }

    public Cursor2 getCursor() {
        return cursor;
    }

    public LaneSource getLaneSource() {
        return laneSource;
    }

    public TrackGroup2 getTrack() {
        return track;
    }
}
