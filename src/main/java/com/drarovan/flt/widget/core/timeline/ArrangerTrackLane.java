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
 * in time order, each labelled with its clip's name and placed over the clip's time. The items
 * follow the clips coming to and leaving the track's clip timeline until the lane is released.
 */
public class ArrangerTrackLane extends BaseItem {
    private final AbstractTrack track;
    private final ParameterValue clipListener = value -> refresh();
    private final List<Clip3> clips = new java.util.ArrayList<>();
    private double startTime;
    private double pixelsPerBeat = 1.0;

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
        clips.clear();
        if (track instanceof ChannelTrack) {
            for (final Clip3 clip : (List<Clip3>) ((ChannelTrack) track).getArrangementClips()) {
                clips.add(clip);
                addChildWidget(Label.create(clip.getName()));
            }
        }
        layoutItems(startTime, pixelsPerBeat);
    }

    /** The clips the lane's items stand for, in the order of the items. */
    public List<Clip3> getClips() {
        return clips;
    }

    /**
     * Places each item over its clip's time: the lane's left edge is the start time, a beat is the
     * number of pixels given; each item is as high as the lane.
     */
    public void layoutItems(final double startTime, final double pixelsPerBeat) {
        this.startTime = startTime;
        this.pixelsPerBeat = pixelsPerBeat;
        for (int i = 0; i < clips.size(); i++) {
            final Clip3 clip = clips.get(i);
            getChildWidget(i).setBounds(Math.round((clip.getStart() - startTime) * pixelsPerBeat), 0,
                Math.round(clip.getLength() * pixelsPerBeat), getHeight());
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
