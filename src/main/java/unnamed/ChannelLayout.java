package unnamed;

/**
 * Channel layout of a port or a hardware input: one channel or a stereo pair.
 */
public enum ChannelLayout {
    MONO,
    STEREO
}
