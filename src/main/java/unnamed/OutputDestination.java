package unnamed;

/**
 * Output destination. Held and passed on by ChannelTrack, which call no members on it.
 */
public interface OutputDestination {
}
