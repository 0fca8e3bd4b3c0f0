package unnamed;

import com.drarovan.ramona.core.UndoTarget;

/**
 * A track's state as every track gives it (a channel track its automation state, a group its view
 * state): an undo target dirty with the track, and the track's context.
 */
public interface TrackStateBase extends UndoTarget {
    /** The context the drops onto the track take their settings from: the one the track holds. */
    TrackStateContext getContext();
}
