package unnamed;

/**
 * Resettable device. Held and passed on by ChannelTrack, which call no members on it.
 */
public interface ResettableDevice {
}
