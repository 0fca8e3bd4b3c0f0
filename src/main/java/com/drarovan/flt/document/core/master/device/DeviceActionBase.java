package com.drarovan.flt.document.core.master.device;

import java.util.Collection;

import unnamed.DeviceTarget;

/**
 * A device action held back until its owner can apply it: the owner, the kind of action and the
 * objects it acts on.
 */
public abstract class DeviceActionBase {
    private final DeviceTarget owner;
    private final DeviceActionType actionType;
    private final Collection objects;

    protected DeviceActionBase(final DeviceTarget owner, final DeviceActionType actionType, final Collection objects) {
        this.owner = owner;
        this.actionType = actionType;
        this.objects = objects;
    }

    public DeviceTarget getOwner() {
        return owner;
    }

    public DeviceActionType getActionType() {
        return actionType;
    }

    public Collection getObjects() {
        return objects;
    }

    /**
     * Applies the action through the owner.
     */
    public abstract void execute();
}
