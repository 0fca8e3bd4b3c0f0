package com.drarovan.flt.widget.core.timeline;

import java.util.concurrent.atomic.AtomicReference;

import unnamed.ClipContext;
import unnamed.ProjectSettings;
import unnamed.TimeGrid;

/**
 * The timeline content a clip timeline widget makes for its clip (see
 * unnamed.ClipTimelineWidget#createWidget): the clip's context, its document's settings, the range of
 * time and the cursor the widget shows it with, and the grid it follows, which the widget binds to
 * its own grid settings.
 */
public class ClipTimelineContent extends TimelineContentImpl {
    private ClipContext context;

    private ProjectSettings settings;

    private TimelineViewRange range;

    private TimelineCursor cursor;

    private boolean editable;

    private final AtomicReference<TimeGrid> grid = new AtomicReference<>();

    public static ClipTimelineContent create(final ClipContext context, final ProjectSettings settings, final TimelineViewRange range, final TimelineCursor cursor, final boolean editable) {
        ClipTimelineContent timeline = new ClipTimelineContent();
        timeline.context = context;
        timeline.settings = settings;
        timeline.range = range;
        timeline.cursor = cursor;
        timeline.editable = editable;
        return timeline;
    }

    protected ClipTimelineContent() {
    }

    /** The grid the timeline follows; its maker binds it to its own grid settings. */
    public AtomicReference<TimeGrid> getGrid() {
        return grid;
    }
}
