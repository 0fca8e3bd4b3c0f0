package unnamed;

/**
 * Release request. Held and passed on by ChannelTrack, which call no members on it.
 */
public interface ReleaseRequest {
}
