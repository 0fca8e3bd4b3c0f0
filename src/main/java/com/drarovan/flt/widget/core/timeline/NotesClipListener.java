package com.drarovan.flt.widget.core.timeline;

/**
 * Told of each clip coming to or leaving the lanes a notes widget paints: the widget paints again.
 */
public class NotesClipListener extends RepaintOnChange {
    public NotesClipListener(final TimelineNotesWidget widget) {
        super(widget);
    }
}
