package com.drarovan.flt.app.testing;

import com.drarovan.flt.document.core.master.device.AbstractDevice;

import unnamed.DeviceLoadState;

/**
 * Test wrapper for {@link AbstractDevice}.
 */
public class TestPluginDevice extends TestDevice {

    public TestPluginDevice(final DrarovanStudioTest test, final AbstractDevice model) {
        super(test, model);
    }

    /**
     * The id of the plug-in that the device hosts.
     */
    public Object getDeviceTrack() {
        return this.query(() -> ((AbstractDevice) this.model).getDeviceTrack());
    }

    public DeviceLoadState getLoadState() {
        return this.query(() -> ((AbstractDevice) this.model).getLoadState());
    }

    public void load() {
        this.perform(() -> ((AbstractDevice) this.model).load());
    }
}
