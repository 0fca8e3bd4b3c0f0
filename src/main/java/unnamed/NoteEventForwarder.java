package unnamed;

import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;

/**
 * Pending action that holds a ClipEventAction. It accepts every move because visitItems does no
 * checks.
 */
class NoteEventForwarder extends PendingAction {
   final ClipEventAction handler;

   NoteEventForwarder(ClipEventAction action) {
      this.handler = action;
   }

   @Override
   protected void visitItems(MoveValidator validator) {
   }
}
