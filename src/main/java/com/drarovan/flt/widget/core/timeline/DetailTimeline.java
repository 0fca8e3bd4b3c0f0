package com.drarovan.flt.widget.core.timeline;

import unnamed.ScrollExtent;

/**
 * The stretch of time a detail editor's panel shows (its timeline model): the panel binds its
 * start, end and zoom, and the panel's scroll model scrolls over it.
 */
public class DetailTimeline extends AbstractTimelineBase implements ScrollExtent {
    public DetailTimeline() {
    }
}
