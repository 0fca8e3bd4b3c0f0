/*
 * Abstract base for indexed model objects. It keeps an int index that starts at 0 and is changed
 * through the final setIndex. Copies are made through a fresh duplication session.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;

import unnamed.IndexedItem;

public abstract class DeviceBase2 extends ModelObject implements IndexedItem {
    protected int index;

    protected DeviceBase2() {
        index = 0;
    }

    protected final void setIndex(int aIndex) {
        index = aIndex;
    }

    public DeviceItem createCopy() {
        DuplicationSession duplicationSession = new DuplicationSession();
        // The cast assumes the concrete object is a DeviceItem; any other subclass fails with
        // ClassCastException.
        return (DeviceItem)duplicationSession.duplicate((DeviceItem) this);
    }

    public DeviceItemDescriptor getDefaultValue() {
        return DeviceItemDescriptor.INSTANCE;
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public Object clone() {
        // Delegates to createCopy instead of Object.clone, so no CloneNotSupportedException can
        // arise.
        return createCopy();
    }
}
