package unnamed;

/**
 * Level meter of a channel track, made for the track it measures.
 */
public class TrackMeter {

    private final ChannelTrack track;

    public static TrackMeter create(final ChannelTrack track) {
        return new TrackMeter(track);
    }

    protected TrackMeter(final ChannelTrack track) {
        this.track = track;
    }
}
