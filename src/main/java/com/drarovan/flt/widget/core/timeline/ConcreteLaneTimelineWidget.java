package com.drarovan.flt.widget.core.timeline;

/**
 * The concrete lane timeline widget type that LibraryEntry looks up among the widgets by its class.
 */
public interface ConcreteLaneTimelineWidget {
    int getDefaultLane();
}
