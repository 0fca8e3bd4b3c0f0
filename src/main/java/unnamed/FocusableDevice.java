package unnamed;

/**
 * Focusable device. Held and passed on by ChannelTrack, which call no members on it.
 */
public interface FocusableDevice {
}
