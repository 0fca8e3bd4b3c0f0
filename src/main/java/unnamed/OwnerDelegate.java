/*
 * Pending action that stores its owner and whose item visit does nothing.
 */
package unnamed;

import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;

class OwnerDelegate extends PendingAction {

   final Owner2 owner;

   OwnerDelegate(Owner2 owner) {
      this.owner = owner;
   }

   @Override
   protected void visitItems(MoveValidator mover) {
   }
}
