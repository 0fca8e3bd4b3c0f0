package com.drarovan.flt.widget.core.timeline;

import unnamed.EventArgs;
import unnamed.EventHandler;

/**
 * Told of each change to the selection of the track an arranger clip timeline shows: the timeline
 * shows its clips again, so their selected state is drawn anew.
 */
public class SelectionListener implements EventHandler<EventArgs> {
    private final ArrangerClipTimeline timeline;

    public SelectionListener(final ArrangerClipTimeline timeline) {
        this.timeline = timeline;
    }

    @Override
    public void eventOccurred(final EventArgs event) {
        timeline.update();
    }
}
