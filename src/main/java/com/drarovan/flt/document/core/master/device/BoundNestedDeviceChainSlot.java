/*
 * Builds a slot bound to one DeviceBinding from a NestedDeviceChainSlot, taking the parent chain
 * from the source and, as delegate, the source's bindings resolved against that binding.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.Set;
import java.util.stream.Stream;

import unnamed.AssertUtil;
import unnamed.DeviceBinding;
import unnamed.ExtendedValueType;

public class BoundNestedDeviceChainSlot extends AbstractBoundSlot implements ExtendedValueType {

    public static BoundNestedDeviceChainSlot fromSource(NestedDeviceChainSlot slot, DeviceBinding binding) {
        // The order is fixed: initialize from the source, then finishInitialization, then the
        // state check, which only runs with assertions enabled.
        BoundNestedDeviceChainSlot invoker = new BoundNestedDeviceChainSlot();
        invoker.initFromSource(slot, binding);
        invoker.finishInitialization();
        assert AssertUtil.isValid(invoker.getState());
        return invoker;
    }

    protected BoundNestedDeviceChainSlot() {
    }

    protected final void initFromSource(NestedDeviceChainSlot slot, DeviceBinding binding) {
        super.initialize(slot.getParentChain());
        // A source with no bindings leaves the delegate null, which collect treats as nothing to
        // add.
        setDelegate(slot.getBindings() != null ? slot.getBindings().resolve(binding) : null);
    }

    @Override
    public void collect(Set set) {
        if (delegate != null) {
            delegate.collect(set);
        }
    }

    @Override
    public Stream streamItems() {
        return getContent().items();
    }

}
