package unnamed;

import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;

/**
 * Moving the scenes at the indices of a track to the position: the track goes to the validator,
 * which can refuse the move.
 */
class ReorderScenesAction extends PendingAction {
    final Target2 track;
    final int[] indices;
    final int position;

    ReorderScenesAction(final Target2 track, final int[] indices, final int position) {
        this.track = track;
        this.indices = indices;
        this.position = position;
    }

    @Override
    protected void visitItems(final MoveValidator validator) {
        validator.add(track);
    }
}
