package unnamed;

/**
 * Meter source. Held and passed on by ChannelStripView, which call no members on it.
 */
public interface MeterSource {
}
