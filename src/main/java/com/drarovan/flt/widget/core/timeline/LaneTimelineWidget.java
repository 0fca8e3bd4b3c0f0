package com.drarovan.flt.widget.core.timeline;

/**
 * The lane timeline widget type that LibraryEntry looks up among the widgets by its class; none of its members is called yet.
 */
public interface LaneTimelineWidget {
}
