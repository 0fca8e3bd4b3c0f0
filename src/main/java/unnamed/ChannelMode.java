package unnamed;

/**
 * How the channels of a track or port are used: one channel, a stereo pair, or (for a track whose
 * channels are edited apart) only the selected channels, isolated from the others.
 */
public enum ChannelMode {
    MONO,
    STEREO,
    SELECTED_CHANNELS_ISOLATED
}
