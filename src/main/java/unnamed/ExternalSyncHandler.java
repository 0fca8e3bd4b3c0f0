package unnamed;

/**
 * The external sync io a track makes for itself when it is synced without one given: it stands
 * for the track's own devices.
 */
public class ExternalSyncHandler implements ExternalSyncIo {
    private final ChannelTrack track;

    public ExternalSyncHandler(final ChannelTrack track) {
        this.track = track;
    }

    public ChannelTrack getTrack() {
        return track;
    }
}
