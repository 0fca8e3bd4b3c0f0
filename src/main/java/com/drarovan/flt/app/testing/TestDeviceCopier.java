package com.drarovan.flt.app.testing;

import com.drarovan.flt.document.core.master.device.AbstractDevice;
import com.drarovan.flt.document.core.master.device.Device2;
import com.drarovan.flt.document.core.master.device.DeviceChain;

import unnamed.InsertModifier;

/**
 * Pastes a device next to another one, as a copy or by moving it.
 */
public class TestDeviceCopier extends AbstractTestObject {

    TestDeviceCopier(final TestDevice device) {
        super(device.getOwner());
        this.device = device;
    }

    /**
     * Pastes the device right after the target in the target's chain: a copy of it with the COPY
     * modifier among the modifiers, else the device itself, which then leaves its own chain.
     */
    public void paste(final TestDevice target, final int modifiers) {
        this.perform(() -> {
            final AbstractDevice source = (AbstractDevice) this.device.getModel();
            final AbstractDevice at = (AbstractDevice) target.getModel();
            final DeviceChain chain = at.getParentChain();
            final boolean copy = InsertModifier.COPY.isSetIn(modifiers);
            final AbstractDevice pasted = copy ? source.duplicate() : source;
            if (!copy && source.getParentChain() != null) {
                source.getParentChain().removeDevice((Device2) source);
            }
            chain.insertDevice(chain.indexOf((Device2) at) + 1, (Device2) pasted);
        });
    }

    private final TestDevice device;
}
