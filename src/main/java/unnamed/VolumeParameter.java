package unnamed;

/**
 * Volume parameter. Held and passed on by ChannelTrack, which call no members on it.
 */
public interface VolumeParameter {
}
