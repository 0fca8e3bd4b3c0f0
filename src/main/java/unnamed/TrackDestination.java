package unnamed;

/**
 * Track destination. Held and passed on by ChannelTrack, which call no members on it.
 */
public interface TrackDestination {
}
