package unnamed;

/**
 * Send section of a channel track, made for the track whose sends it holds.
 */
public class SendSection {

    private final ChannelTrack track;

    public static SendSection create(final ChannelTrack track) {
        return new SendSection(track);
    }

    protected SendSection(final ChannelTrack track) {
        this.track = track;
    }
}
