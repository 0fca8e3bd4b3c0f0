package unnamed;

/**
 * Drop context. Held and passed on by ChannelTrack, which call no members on it.
 */
public interface DropContext {
}
