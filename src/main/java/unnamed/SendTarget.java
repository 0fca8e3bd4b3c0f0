package unnamed;

/**
 * Send target. Held and passed on by ChannelTrack, MixerChainPreset, TrackBase, which call no
 * members on it.
 */
public interface SendTarget {
}
