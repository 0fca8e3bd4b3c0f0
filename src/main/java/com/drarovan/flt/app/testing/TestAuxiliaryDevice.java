/*
 * Device wrapper whose children, for the finders in TestAbstractDevice, are the entries of the
 * auxiliary device's component collection.
 */
package com.drarovan.flt.app.testing;

import com.drarovan.flt.document.core.master.device.AuxiliaryDevice;

import java.util.List;

public abstract class TestAuxiliaryDevice extends TestAbstractDevice {

    protected TestAuxiliaryDevice(final DrarovanStudioTest test, final AuxiliaryDevice auxiliaryDevice) {
        super(test, auxiliaryDevice);
    }


    @Override
    protected List getChildComponents() {
        return ((AuxiliaryDevice) this.model).getComponents().asList();
    }
}
