package com.drarovan.flt.document.core.master.device;

import java.util.Collection;

import unnamed.SlotTarget;

/**
 * A slot action held back until its owner can apply it: the owner, the kind of action and the
 * objects it acts on.
 */
public abstract class SlotActionBase {
    private final SlotTarget owner;
    private final SlotActionType actionType;
    private final Collection objects;

    protected SlotActionBase(final SlotTarget owner, final SlotActionType actionType, final Collection objects) {
        this.owner = owner;
        this.actionType = actionType;
        this.objects = objects;
    }

    public SlotTarget getOwner() {
        return owner;
    }

    public SlotActionType getActionType() {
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
