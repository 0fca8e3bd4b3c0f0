package com.drarovan.flt.widget.core.timeline;

import unnamed.Cursor2;
import unnamed.TimelineConfig;

/**
 * The base of the simple timeline widgets ({@link SimpleTimelineWidget}): a timeline widget set up
 * from the cursor it follows and the timeline config it shows.
 */
public abstract class SimpleTimelineWidgetBase extends AbstractTimelineBase {
    private Cursor2 cursor;
    private TimelineConfig timelineConfig;

    protected SimpleTimelineWidgetBase() {
    }

    /** Takes the cursor and the config the widget shows; it is drawn again with them. */
    protected void setUp(final Cursor2 cursor, final TimelineConfig timelineConfig) {
        this.cursor = cursor;
        this.timelineConfig = timelineConfig;
        invalidate();
    }

    /** The cursor given at set-up; null before. */
    public Cursor2 getCursor() {
        return cursor;
    }

    /** The config given at set-up; null before. */
    public TimelineConfig getTimelineConfig() {
        return timelineConfig;
    }
}
