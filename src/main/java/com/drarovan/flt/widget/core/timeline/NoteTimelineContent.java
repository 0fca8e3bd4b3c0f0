package com.drarovan.flt.widget.core.timeline;

/**
 * The note timeline content type its users pass around; none of its members is called yet.
 */
public interface NoteTimelineContent {
}
