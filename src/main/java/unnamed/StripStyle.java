package unnamed;

/**
 * Strip style. Held and passed on by ChannelStripView, which call no members on it.
 */
public interface StripStyle {
}
