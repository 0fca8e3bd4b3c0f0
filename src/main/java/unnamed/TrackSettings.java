package unnamed;

/**
 * Settings of a channel track; ChannelTrack.createSettings makes one per track.
 */
public class TrackSettings {

    public static TrackSettings create() {
        return new TrackSettings();
    }

    protected TrackSettings() {
    }
}
