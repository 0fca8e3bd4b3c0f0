/*
 * Pending action that only holds its owning model; its visitItems does nothing, so it visits no
 * items.
 */
package unnamed;

import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;

class OwnerBoundListener extends PendingAction {
    final Model owner;

    OwnerBoundListener(Model notifier) {
        this.owner = notifier;
    }

    @Override
    protected void visitItems(MoveValidator moveValidator) {
    }
}
