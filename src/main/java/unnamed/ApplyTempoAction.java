package unnamed;

import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;

/**
 * Undo step of a clip event action that applies the clip tempo.
 */
public class ApplyTempoAction extends PendingAction {
    protected final ClipEventAction handler;

    public ApplyTempoAction(final ClipEventAction handler) {
        this.handler = handler;
    }

    @Override
    protected void visitItems(final MoveValidator visitor) {
        visitor.addDependency(handler);
    }
}
