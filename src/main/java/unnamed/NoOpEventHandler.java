/*
 * Pending action that keeps its owner but does nothing when asked to visit items.
 */
package unnamed;

class NoOpEventHandler extends com.drarovan.ramona.core.PendingAction {

   NoOpEventHandler(final ActionOwner owner) {
      super();
      this.owner = owner;
   }

   @Override
   protected void visitItems(final com.drarovan.ramona.core.MoveValidator moveValidator) {
   }

   final ActionOwner owner;
}
