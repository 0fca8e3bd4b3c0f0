package com.drarovan.flt.widget.core.timeline;

import unnamed.EventArgs;
import unnamed.EventHandler;

/**
 * Told of each event of the project an arranger clip timeline shows: the timeline shows its clips
 * again.
 */
public class ClipContentListener implements EventHandler<EventArgs> {
    private final ArrangerClipTimeline timeline;

    public ClipContentListener(final ArrangerClipTimeline timeline) {
        this.timeline = timeline;
    }

    @Override
    public void eventOccurred(final EventArgs event) {
        timeline.update();
    }
}
