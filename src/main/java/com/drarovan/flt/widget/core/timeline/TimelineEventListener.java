/*
 * Event handler that refreshes its note-expression timeline on every event it receives, without
 * reading the event's contents.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.EventArgs;
import unnamed.EventHandler;

class TimelineEventListener implements EventHandler<EventArgs> {
    final NoteExpressionTimeline timeline ;

    TimelineEventListener(final NoteExpressionTimeline timeline) {

        this.timeline = timeline;
    }

    public void handleEvent(final EventArgs args) {
        timeline.refresh();
    }

    @Override
    public void eventOccurred(final EventArgs event) {
        // Goes through handleEvent, so both entry points trigger the same refresh.
        handleEvent(event);

    }
}
