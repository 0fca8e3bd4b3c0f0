package unnamed;

/**
 * Channel layout of a port or a hardware input: one channel or a stereo pair.
 */
public enum ChannelLayout {
    MONO,
    STEREO;

    /** The layout for a channel count: two or more channels make a stereo pair. */
    public static ChannelLayout of(final int channelCount) {
        return channelCount >= 2 ? STEREO : MONO;
    }
}
