package com.drarovan.flt.widget.core.timeline;

/**
 * The tool controller of an arrangement timeline: the tools act on the clips of the timeline it
 * holds.
 */
public class ClipToolController implements ToolController {
    private final ArrangementTimeline timeline;

    public ClipToolController(final ArrangementTimeline timeline) {
        this.timeline = timeline;
    }

    public ArrangementTimeline getTimeline() {
        return timeline;
    }
}
