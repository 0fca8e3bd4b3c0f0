package com.drarovan.flt.document.core.master.device;

import java.util.Set;
import java.util.stream.Stream;

import com.drarovan.ramona.core.ModelObject;

/**
 * Base of a nested chain slot that is bound to a device binding (BoundNestedDeviceChainSlot): it
 * stands in the parent chain of its source slot, and the slot that the binding resolves to, its
 * delegate, hands on what it collects. Built as a model object is: initialize, then
 * finishInitialization.
 */
public abstract class AbstractBoundSlot extends ModelObject {

    /** The slot the binding resolves to; null when the source slot has no bindings. */
    protected AbstractBoundSlot delegate;

    private DeviceChain parentChain;

    protected void initialize(DeviceChain parentChain) {
        super.initialize();
        this.parentChain = parentChain;
    }

    /** The chain the slot stands in: its content. */
    public DeviceChain getContent() {
        return parentChain;
    }

    protected void setDelegate(AbstractBoundSlot delegate) {
        this.delegate = delegate;
    }

    /** Ends the construction as {@link #finishInit()} does: the slot counts as initialized. */
    public void finishInitialization() {
        finishInit();
    }

    /** Adds what the slot holds to the set. */
    public abstract void collect(Set set);

    /** The items of the slot's content. */
    public abstract Stream streamItems();
}
