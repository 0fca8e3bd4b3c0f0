package unnamed;

import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;

/**
 * Undo step of a clip event action that slides events to the previous onset.
 */
public class PreviousOnsetAction extends PendingAction {
    protected final ClipEventAction handler;

    public PreviousOnsetAction(final ClipEventAction handler) {
        this.handler = handler;
    }

    @Override
    protected void visitItems(final MoveValidator visitor) {
        visitor.addDependency(handler);
    }
}
