package com.drarovan.flt.widget.core.timeline;

import java.util.List;

import unnamed.AbstractTrack;
import unnamed.BaseItem;
import unnamed.ChannelTrack;
import unnamed.Clip3;
import unnamed.Label;

/**
 * The lane of a track in the arranger: one item for each clip the track holds on the arrangement,
 * in time order, each labelled with its clip's name.
 */
public class ArrangerTrackLane extends BaseItem {
    private final AbstractTrack track;

    public ArrangerTrackLane(final AbstractTrack track) {
        this.track = track;
        if (track instanceof ChannelTrack) {
            for (final Clip3 clip : (List<Clip3>) ((ChannelTrack) track).getArrangementClips()) {
                addChildWidget(Label.create(clip.getName()));
            }
        }
    }

    public AbstractTrack getTrack() {
        return track;
    }
}
