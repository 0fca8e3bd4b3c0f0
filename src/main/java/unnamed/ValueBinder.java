/*
 * Pending action that hands the source's target value to the move validator when it visits its
 * items.
 */
package unnamed;

import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;

class ValueBinder extends PendingAction {
    final EventTarget source;

    ValueBinder(EventTarget target) {
        this.source = target;
    }

    @Override
    protected void visitItems(MoveValidator validator) {
        validator.apply(this.source.getTargetValue());
    }
}
