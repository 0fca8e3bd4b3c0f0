package unnamed;

/**
 * External sync io. Held and passed on by ChannelTrack, which call no members on it.
 */
public interface ExternalSyncIo {
}
