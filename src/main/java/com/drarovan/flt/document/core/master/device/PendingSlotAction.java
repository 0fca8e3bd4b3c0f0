/*
 * Records a deferred slot action. The source object, action type and objects go to the base class,
 * and the target and two indices stay here. Execute asks the owner to apply the action with them,
 * a false flag, a null argument and this action itself.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.SlotTarget;

import java.util.Collection;

class PendingSlotAction extends SlotActionBase {
    private final SlotTarget target;
    private final int secondIndex;
    private final int firstIndex;

    public PendingSlotAction(SlotTarget object, int firstIndex, int secondIndex, SlotTarget target, SlotActionType pendingActionType,
                             Collection objects) {
        super(object, pendingActionType, objects);
        this.target = target;
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
    }

    public SlotTargetBase getTarget() {
        return target;
    }

    public int getFirstIndex() {
        return firstIndex;
    }

    public int getSecondIndex() {
        return secondIndex;
    }

    @Override
    public void execute() {
        // The index order follows the constructor: first index, then second.
        getOwner().applySlotAction(target, getActionType(), getObjects(), firstIndex, secondIndex, false, null, this);
    }
}
