package unnamed;

/**
 * Track type descriptor. Held and passed on by ChannelTrack, TrackBase, which call no members on
 * it.
 */
public interface TrackTypeDescriptor {
}
