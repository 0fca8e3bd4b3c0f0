package unnamed;

import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;

/**
 * The pending action that recolours the items of a selection behaviour: its item is the
 * behaviour, and a read-only behaviour refuses the action.
 */
class ColorChangeAction extends PendingAction {
   final ItemSelectionBehavior target;

   ColorChangeAction(ItemSelectionBehavior target) {
      super();
      this.target = target;
   }

   @Override
   protected void visitItems(MoveValidator n) {
      if (target.isReadOnly()) {
         n.reject();
      } else {
         n.add(target);
      }
   }
}
