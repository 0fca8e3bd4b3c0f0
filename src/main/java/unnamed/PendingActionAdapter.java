/*
 * Pending action that keeps its owner and visits no items when given a move validator.
 */
package unnamed;

class PendingActionAdapter extends com.drarovan.ramona.core.PendingAction {
    final Owner2 owner;

    PendingActionAdapter(Owner2 owner) {
        this.owner = owner;
    }

    @Override
    protected void visitItems(com.drarovan.ramona.core.MoveValidator validator) {
    }
}
