package unnamed;

import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;

/**
 * Inserting clips loaded from files into a track's arranger timeline: the track goes to the
 * validator, which can refuse the insertion.
 */
class ArrangerFileInsertAction extends PendingAction {
    final Target2 track;
    final ItemList clips;
    final boolean move;

    ArrangerFileInsertAction(final Target2 track, final ItemList clips, final boolean move) {
        this.track = track;
        this.clips = clips;
        this.move = move;
    }

    @Override
    protected void visitItems(final MoveValidator validator) {
        validator.add(track);
    }
}
