package com.drarovan.flt.widget.core.timeline;

import unnamed.ClipContent;
import unnamed.ColorScheme;

/**
 * The lane a vertical ruler stands beside, as the ruler reads it from its clip content: the track
 * item the lane shows and the colours its track is drawn in.
 */
public class RulerLaneSource {
    private final ClipContent clipContent;

    public RulerLaneSource(final ClipContent clipContent) {
        this.clipContent = clipContent;
    }

    public ClipContent getClipContent() {
        return clipContent;
    }

    /** The track item the lane shows: the track the content is a region of. */
    public Object getTrackItem() {
        return clipContent.getRegion();
    }

    /** The colours the lane's track is drawn in, as the content is drawn (unselected, muted or not). */
    public ColorScheme getTrack() {
        return clipContent.getColors(false, clipContent.isMuted());
    }
}
