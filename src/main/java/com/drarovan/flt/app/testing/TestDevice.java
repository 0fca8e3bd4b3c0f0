package com.drarovan.flt.app.testing;

import java.util.List;

import com.drarovan.flt.document.core.master.device.AbstractDevice;

/**
 * Test wrapper for {@link AbstractDevice}.
 */
public class TestDevice extends TestAbstractDevice {

    public TestDevice(final DrarovanStudioTest test, final AbstractDevice model) {
        super(test, model);
    }

    /**
     * The device's component list is returned as a list.
     */
    @Override
    protected List getChildComponents() {
        return ((AbstractDevice) this.model).getComponents().asList();
    }

    @Override
    public void select() {
        this.perform(() -> ((AbstractDevice) this.model).select());
    }
}
