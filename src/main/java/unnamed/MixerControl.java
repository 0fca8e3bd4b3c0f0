package unnamed;

/**
 * Mixer control. Held and passed on by ChannelTrack, which call no members on it.
 */
public interface MixerControl {
}
