package unnamed;

/**
 * A queued change of the gain a track's clip plays at: the clip, the new gain and whether the
 * change is forced.
 */
public class GainChangeRequest implements QueuedPlaybackState {
    private final LaunchableClip clip;
    private final GainValue gain;
    private final boolean forced;

    public static GainChangeRequest create(final LaunchableClip clip, final GainValue gain, final boolean forced) {
        return new GainChangeRequest(clip, gain, forced);
    }

    protected GainChangeRequest(final LaunchableClip clip, final GainValue gain, final boolean forced) {
        this.clip = clip;
        this.gain = gain;
        this.forced = forced;
    }

    public LaunchableClip getClip() {
        return clip;
    }

    public GainValue getGain() {
        return gain;
    }

    public boolean isForced() {
        return forced;
    }
}
