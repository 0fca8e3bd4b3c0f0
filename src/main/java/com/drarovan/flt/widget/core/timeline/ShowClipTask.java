package com.drarovan.flt.widget.core.timeline;

import unnamed.PathConnector;

/**
 * Shows an arrangement timeline's open clip once the scheduler runs it, if the clip's widget is
 * still shown then.
 */
public class ShowClipTask implements Runnable {
    private final ArrangementTimeline timeline;
    private final DuplicationSessionElement clip;
    private final PathConnector resource;

    public ShowClipTask(final ArrangementTimeline timeline, final DuplicationSessionElement clip, final PathConnector resource) {
        this.timeline = timeline;
        this.clip = clip;
        this.resource = resource;
    }

    @Override
    public void run() {
        if (clip.isShown()) {
            timeline.showResource(resource, false);
        }
    }
}
