package unnamed;

/**
 * Channel counts of the standard channel sets.
 */
public final class ChannelSets {
    public static final int MONO = 1;
    public static final int STEREO = 2;

    private ChannelSets() {
    }
}
