package unnamed;

import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;

/**
 * The undoable edit that {@link Project2#performUndoable} opens around a task under its name.
 */
public class NamedEditAction extends PendingAction {
    /**
     * There are no items to visit: the action carries none of its own.
     */
    @Override
    protected void visitItems(final MoveValidator visitor) {
    }
}
