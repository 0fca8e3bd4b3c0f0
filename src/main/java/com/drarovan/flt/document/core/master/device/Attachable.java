package com.drarovan.flt.document.core.master.device;

import unnamed.DeviceSlot;

/**
 * Something attached to a value of a device (a modulation source's link): the slot it sits in and
 * the value it is attached to. A device binding links it anew when a device is copied.
 */
public interface Attachable {
    /** The slot it sits in; the slot knows its device. */
    DeviceSlot getParent();

    /** The value it is attached to. */
    AttachedValue getValueRef();
}
