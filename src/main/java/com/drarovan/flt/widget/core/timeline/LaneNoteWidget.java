package com.drarovan.flt.widget.core.timeline;

/**
 * The lane note widget type that TimelineWidget passes around; none of its members is called yet.
 */
public interface LaneNoteWidget {
}
