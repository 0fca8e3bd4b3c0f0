/*
 * Records a deferred device action. The source object, action type and objects go to the base
 * class, while the target and two indices are kept here. On execute, the owner applies the action
 * with these values, a false flag, a null argument and this action itself.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.DeviceTarget;

import java.util.Collection;

class PendingDeviceAction extends DeviceActionBase {
    private final DeviceTarget target;
    private final int secondIndex;
    private final int firstIndex;

    public PendingDeviceAction(DeviceTarget object, int firstIndex, int secondIndex, DeviceTarget target, DeviceActionType pendingActionType,
                               Collection objects) {
        super(object, pendingActionType, objects);
        this.target = target;
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
    }

    public DeviceTarget getTarget() {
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
        // The indices are passed first index, then second, matching the order given to the
        // constructor.
        getOwner().applyDeviceAction(target, getActionType(), getObjects(), firstIndex, secondIndex, false, null, this);
    }
}
