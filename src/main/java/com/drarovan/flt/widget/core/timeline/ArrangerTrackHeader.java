package com.drarovan.flt.widget.core.timeline;

import unnamed.AbstractTrack;
import unnamed.BaseItem;
import unnamed.Label;

/**
 * The header of a track in the arranger: a label with the track's name.
 */
public class ArrangerTrackHeader extends BaseItem {
    private final AbstractTrack track;

    public ArrangerTrackHeader(final AbstractTrack track) {
        this.track = track;
        addChildWidget(Label.create(track.getName()));
    }

    public AbstractTrack getTrack() {
        return track;
    }
}
