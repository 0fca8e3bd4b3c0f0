package unnamed;

import java.util.List;

/**
 * The drag callback of a clip behaviour's move (ArrangerClipBehavior.applyActionWithCallback):
 * once the clips are moved, each note clip's playback is brought up to date with its new place.
 */
class ClipDragCallback implements DragCallback {
    private final AbstractClipBehavior behavior;
    private final List clips;
    private Target target;
    private int priority;

    ClipDragCallback(final AbstractClipBehavior behavior, final List clips) {
        this.behavior = behavior;
        this.clips = clips;
    }

    /** The behaviour that moves the clips. */
    public AbstractClipBehavior getBehavior() {
        return this.behavior;
    }

    @Override
    public Target getTarget() {
        return this.target;
    }

    public void setTarget(final Target target) {
        this.target = target;
    }

    @Override
    public int getPriority() {
        return this.priority;
    }

    public void setPriority(final int priority) {
        this.priority = priority;
    }

    @Override
    public void onMove(final double x, final double y) {
        for (final Object clip : this.clips) {
            if (clip instanceof NoteClip2) {
                ((NoteClip2) clip).syncPlayback();
            }
        }
    }
}
