package com.drarovan.flt.widget.core.timeline;

import unnamed.PlaybackState;

/**
 * What a notes timeline registers in the arranger's overlay layer while it is open: the widget
 * whose notes are drawn over the arranger and the playback state they follow.
 */
public class OverlayRenderer {
    private final TimelineNotesWidget widget;
    private final PlaybackState playbackState;

    public OverlayRenderer(final TimelineNotesWidget widget, final PlaybackState playbackState) {
        this.widget = widget;
        this.playbackState = playbackState;
    }
}
