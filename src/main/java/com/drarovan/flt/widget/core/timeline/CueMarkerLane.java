package com.drarovan.flt.widget.core.timeline;

import unnamed.CueSource;

/**
 * The lane a clip slot's cue markers are shown on, over the slot's content; MarkerHandleRenderer
 * draws their hook flags on it. It is focused when the slot it is made for is.
 */
public class CueMarkerLane extends AbstractTimelineBase {
    private final CueSource source;
    private final boolean focused;

    protected CueMarkerLane(final CueSource source, final boolean focused) {
        this.source = source;
        this.focused = focused;
    }

    /** A lane over the source's cue markers. */
    public static CueMarkerLane create(final CueSource source, final boolean focused) {
        return new CueMarkerLane(source, focused);
    }

    public CueSource getSource() {
        return source;
    }

    public boolean isFocused() {
        return focused;
    }
}
