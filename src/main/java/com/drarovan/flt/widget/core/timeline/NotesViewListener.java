package com.drarovan.flt.widget.core.timeline;

/**
 * Told of each lane view coming to or leaving a notes widget's lanes: the widget paints again.
 */
public class NotesViewListener extends RepaintOnChange {
    public NotesViewListener(final TimelineNotesWidget widget) {
        super(widget);
    }
}
