package unnamed;

/**
 * Sidechain destination. Held and passed on by ChannelTrack, which call no members on it.
 */
public interface SidechainDestination {
}
