package unnamed;

import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;

import java.util.List;

/**
 * Clears the clip launcher slots of the given items as one undo step.
 */
public class ClearSlotsAction extends PendingAction {
    protected final List items;

    public ClearSlotsAction(final List items) {
        this.items = items;
    }

    @Override
    protected void visitItems(final MoveValidator visitor) {
        for (Object item : items) {
            visitor.add(item);
        }
    }
}
