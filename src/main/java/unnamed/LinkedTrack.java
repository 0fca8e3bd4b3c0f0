package unnamed;

/**
 * Linked track. Held and passed on by ChannelTrack, which call no members on it.
 */
public interface LinkedTrack {
}
