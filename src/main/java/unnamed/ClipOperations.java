package unnamed;

import java.util.List;

/**
 * The operations a clip properties panel runs on the clips of its selection: moving them (while
 * dragging and at the end of a drag) and setting or clearing their loop. It is the mixer, track and
 * clip source of the panel at once, being an event adjuster.
 */
public abstract class ClipOperations extends AbstractEventAdjuster {

    /** Moves the clips by the offset; sharedOffset is the part all clips share, copy moves copies. */
    public abstract void move(List clips, double offset, double sharedOffset, boolean copy);

    /** Ends a move started with {@link #move}, leaving the clips where it put them. */
    public abstract void finishMove(List clips, double offset, double sharedOffset, boolean copy);

    /** Sets the loop of the clips to the range; a null range clears their loop. */
    public abstract void applyLoop(List clips, LoopRange range);

    /**
     * Places the whole clips of the tracks over start..end, the first track being the reference
     * (as ArrangerClipOps.placeClipsOnTrack takes it); the editor is the one the notes were
     * picked in. An empty track list places nothing.
     */
    public static void placeClipsAt(final Project2 project, final List tracks, final double start,
        final double end, final ArrangementEditor editor) {
        if (!tracks.isEmpty()) {
            ArrangerClipOps.placeClipsOnTrack(project, tracks, (AbstractTrack) tracks.get(0), start, end);
        }
    }
}
