package com.drarovan.flt.widget.core.timeline;

/**
 * The res copy type its users pass around; none of its members is called yet.
 */
public interface ResCopy extends unnamed.ItemAccess, NoteTimelineContent, NoteTimelineWidgetBase {
}
