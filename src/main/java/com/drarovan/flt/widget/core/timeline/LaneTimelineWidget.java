package com.drarovan.flt.widget.core.timeline;

/**
 * The lane timeline widget type that LibraryEntry looks up among the widgets by its class: it
 * tells the pitch of the lane row at a height.
 */
public interface LaneTimelineWidget {
    /** The pitch of the row at the height, in the widget's coordinates. */
    int toPitch(double y);
}
