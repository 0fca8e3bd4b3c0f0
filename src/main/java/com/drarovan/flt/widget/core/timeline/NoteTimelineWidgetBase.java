package com.drarovan.flt.widget.core.timeline;

/**
 * The note timeline widget base type its users pass around; none of its members is called yet.
 */
public interface NoteTimelineWidgetBase {
}
