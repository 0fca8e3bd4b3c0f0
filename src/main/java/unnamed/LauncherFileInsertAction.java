package unnamed;

import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;

/**
 * Inserting clips loaded from files into a track's launcher slots from the index on: the track
 * goes to the validator, which can refuse the insertion.
 */
class LauncherFileInsertAction extends PendingAction {
    final Target2 track;
    final ItemList clips;
    final int index;
    final boolean move;

    LauncherFileInsertAction(final Target2 track, final ItemList clips, final int index, final boolean move) {
        this.track = track;
        this.clips = clips;
        this.index = index;
        this.move = move;
    }

    @Override
    protected void visitItems(final MoveValidator validator) {
        validator.add(track);
    }
}
