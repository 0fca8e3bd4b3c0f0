package com.drarovan.flt.widget.core.timeline;

import unnamed.EventArgs;
import unnamed.EventHandler;

/**
 * Told of the changes a note expression timeline listens to: the timeline paints again.
 */
class MetadataNode implements EventHandler<EventArgs> {
    private final NoteExpressionTimeline timeline;

    MetadataNode(final NoteExpressionTimeline timeline) {
        this.timeline = timeline;
    }

    @Override
    public void eventOccurred(final EventArgs event) {
        timeline.repaint();
    }
}
