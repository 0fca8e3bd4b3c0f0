package com.drarovan.flt.widget.core.timeline;

import java.util.List;

import unnamed.AbstractTrack;
import unnamed.BaseItem;
import unnamed.ChannelTrack;
import unnamed.Clip3;
import unnamed.Label;
import unnamed.ParameterValue;
import unnamed.TimelineTrack2;

/**
 * The lane of a track in the arranger: one item for each clip the track holds on the arrangement,
 * in time order, each labelled with its clip's name. The items follow the clips coming to and
 * leaving the track's clip timeline until the lane is released.
 */
public class ArrangerTrackLane extends BaseItem {
    private final AbstractTrack track;
    private final ParameterValue clipListener = value -> refresh();

    public ArrangerTrackLane(final AbstractTrack track) {
        this.track = track;
        if (track instanceof ChannelTrack) {
            clips().getValueListeners(TimelineTrack2.CLIPS_PROPERTY).add(clipListener);
        }
        refresh();
    }

    public AbstractTrack getTrack() {
        return track;
    }

    /** Makes an item for each of the track's arrangement clips, in place of those there were. */
    public void refresh() {
        clearChildWidgets();
        if (track instanceof ChannelTrack) {
            for (final Clip3 clip : (List<Clip3>) ((ChannelTrack) track).getArrangementClips()) {
                addChildWidget(Label.create(clip.getName()));
            }
        }
        invalidate();
    }

    /** Stops following the track's clips. */
    public void release() {
        if (track instanceof ChannelTrack) {
            clips().getValueListeners(TimelineTrack2.CLIPS_PROPERTY).remove(clipListener);
        }
    }

    private TimelineTrack2 clips() {
        return ((ChannelTrack) track).getArrangement().getClipTimeline();
    }
}
