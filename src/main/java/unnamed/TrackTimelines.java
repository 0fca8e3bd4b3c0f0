package unnamed;

import java.util.List;

/**
 * The automation timelines a channel track holds, as {@link ChannelTrack#getTimelines()} hands them
 * out: the automation refs of the track's clip timeline.
 */
public class TrackTimelines {
    private final ChannelTrack track;

    public TrackTimelines(final ChannelTrack track) {
        this.track = track;
    }

    /** Holds the timeline on the track from now on. */
    public void add(final TimelineRefA timeline) {
        track.addRef(timeline);
    }

    /** The timeline the track plays its clips on: its arrangement's clip timeline. */
    public AbstractTimeline2 getActiveTimeline() {
        return track.getArrangement().getClipTimeline();
    }

    /** The timelines the track holds, in the order they were added. */
    public List<? extends TimelineRefF> getEntries() {
        return track.getAutomationItems();
    }
}
