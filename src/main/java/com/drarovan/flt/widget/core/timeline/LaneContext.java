package com.drarovan.flt.widget.core.timeline;

/**
 * The lane widget a lane header and its widget factories are built for; they read its grid and
 * lane model through it.
 */
public class LaneContext {
    final TimelineLaneWidget document;

    LaneContext(final TimelineLaneWidget document) {
        this.document = document;
    }

    /** The lane widget the header is built for. */
    public TimelineLaneWidget getLaneWidget() {
        return document;
    }
}
