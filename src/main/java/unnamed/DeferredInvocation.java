/*
 * Stores a selection owner, project, item list and time range when built. When visitItems runs, it
 * passes them together with the validator to the owner's applyToLanes. The list is kept by
 * reference, so changes made to it before then are seen.
 */
package unnamed;

import java.util.List;

class DeferredInvocation extends com.drarovan.ramona.core.PendingAction {
   final Project2 node;
   final List items;
   final double startTime;
   final double endTime;

   final ArrangerClipTimeSelection owner;

   DeferredInvocation(ArrangerClipTimeSelection owner, Project2 node, List items, double startTime, double endTime) {
      this.owner = owner;
      this.node = node;
      this.items = items;
      this.startTime = startTime;
      this.endTime = endTime;
   }

   @Override
   protected void visitItems(com.drarovan.ramona.core.MoveValidator validator) {
      this.owner.applyToLanes(validator, this.node, this.items, this.startTime, this.endTime);
   }
}
