package com.drarovan.flt.widget.core.timeline;

import unnamed.EventArgs;
import unnamed.EventHandler;

/**
 * Told of each change of the lane selection a notes widget paints: the widget paints again.
 */
public class NotesSelectionHandler implements EventHandler<EventArgs> {
    private final TimelineNotesWidget widget;

    public NotesSelectionHandler(final TimelineNotesWidget widget) {
        this.widget = widget;
    }

    @Override
    public void eventOccurred(final EventArgs event) {
        widget.repaint();
    }
}
