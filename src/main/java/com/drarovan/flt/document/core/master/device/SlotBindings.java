package com.drarovan.flt.document.core.master.device;

import unnamed.DeviceBinding;

/**
 * The bindings of a nested chain slot: for a device binding, the bound slot that stands for the
 * slot under that binding (BoundNestedDeviceChainSlot takes it as its delegate).
 */
public interface SlotBindings {
  /** The bound slot for the binding, or null when the binding has none. */
  AbstractBoundSlot resolve(DeviceBinding binding);
}
