package unnamed;

import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;

/**
 * The undo step in which a take lane moves its takes (TakeLane.moveTakeLane): the lane is the item
 * it works on.
 */
public class NoteEventDispatcher extends PendingAction {
    private final TakeLane lane;

    public NoteEventDispatcher(final TakeLane lane) {
        this.lane = lane;
    }

    public TakeLane getLane() {
        return lane;
    }

    @Override
    protected void visitItems(final MoveValidator visitor) {
        visitor.add(lane);
    }
}
