package unnamed;

/**
 * The source a clip track ({@link AbstractClipTrack}) takes its clips from: the clip action and
 * selection behaviour its clips are edited through, and whether the track's kind gives its clips
 * content of their own (a clip added to the track must match it).
 */
public abstract class ClipTrackSource extends AbstractClipAction {
    /** Whether the track's clips hold content of their own. */
    private final boolean content;

    protected ClipTrackSource(final boolean content) {
        this.content = content;
    }

    /** Whether the clips of the track hold content of their own, as the track's kind requires. */
    public boolean hasContent() {
        return this.content;
    }
}
