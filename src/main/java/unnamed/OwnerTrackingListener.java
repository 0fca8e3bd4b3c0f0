/*
 * Pending action that only holds the observed model it was created for; its visitItems is empty,
 * so it visits nothing.
 */
package unnamed;

import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;

class OwnerTrackingListener extends PendingAction {
    final ObservedModel owner;

    OwnerTrackingListener(ObservedModel notifier) {
        this.owner = notifier;
    }

    @Override
    protected void visitItems(MoveValidator moveValidator) {
    }
}
