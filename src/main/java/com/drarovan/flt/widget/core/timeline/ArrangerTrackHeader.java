package com.drarovan.flt.widget.core.timeline;

import unnamed.AbstractTrack;
import unnamed.BaseItem;
import unnamed.Label;

/**
 * The header of a track in the arranger: a label with the track's name, over the whole header.
 */
public class ArrangerTrackHeader extends BaseItem {
    private final AbstractTrack track;

    public ArrangerTrackHeader(final AbstractTrack track) {
        this.track = track;
        addChildWidget(Label.create(track.getName()));
    }

    /** The header takes its bounds, and its name label fills them. */
    @Override
    public void setBounds(final long x, final long y, final long width, final long height) {
        super.setBounds(x, y, width, height);
        getChildWidget(0).setBounds(0L, 0L, width, height);
    }

    public AbstractTrack getTrack() {
        return track;
    }
}
