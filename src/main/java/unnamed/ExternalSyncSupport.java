package unnamed;

/**
 * Turns on external sync for a track through an io: the track attaches its devices to the external
 * side and counts as externally synced (ChannelTrack.enableExternalSync).
 */
public final class ExternalSyncSupport {
    private ExternalSyncSupport() {
    }

    public static void install(final ChannelTrack track, final ExternalSyncIo io) {
        track.enableExternalSync(io);
    }
}
