package unnamed;

/**
 * Point edit state. Held and passed on by ChannelTrack, which call no members on it.
 */
public interface PointEditState {
}
