package unnamed;

import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;

/**
 * Undo step of a clip event action that slices events at their repeats.
 */
public class SliceAtRepeatsAction extends PendingAction {
    protected final ClipEventAction handler;

    public SliceAtRepeatsAction(final ClipEventAction handler) {
        this.handler = handler;
    }

    @Override
    protected void visitItems(final MoveValidator visitor) {
        visitor.addDependency(handler);
    }
}
