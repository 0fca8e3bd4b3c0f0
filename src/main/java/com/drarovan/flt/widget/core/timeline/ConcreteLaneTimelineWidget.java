package com.drarovan.flt.widget.core.timeline;

/**
 * The concrete lane timeline widget type that LibraryEntry looks up among the widgets by its class.
 */
public interface ConcreteLaneTimelineWidget {
    int getDefaultLane();

    /** The cursor of the lane's track, whose sessions give the range that plays. */
    unnamed.Cursor2 getPlaybackRange();
}
