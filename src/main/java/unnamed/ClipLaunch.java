package unnamed;

/**
 * A queued launch of a clip of a track.
 */
public class ClipLaunch implements QueuedPlaybackState {
    private final Clip3 clip;

    public static ClipLaunch create(final Clip3 clip) {
        return new ClipLaunch(clip);
    }

    protected ClipLaunch(final Clip3 clip) {
        this.clip = clip;
    }

    public Clip3 getClip() {
        return clip;
    }
}
