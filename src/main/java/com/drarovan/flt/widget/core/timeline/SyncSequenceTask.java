package com.drarovan.flt.widget.core.timeline;

/**
 * The sync an arrangement timeline queues at the end of an event: it lets the timeline queue the
 * next one and has each of its clip lanes show its clips again.
 */
public class SyncSequenceTask implements Runnable {
    private final ArrangementTimeline timeline;

    public SyncSequenceTask(final ArrangementTimeline timeline) {
        this.timeline = timeline;
    }

    @Override
    public void run() {
        timeline.refreshQueued = false;
        for (final Object lane : timeline.findChildren(ArrangerClipTimeline.class, true)) {
            ((ArrangerClipTimeline) lane).update();
        }
    }
}
