package com.drarovan.flt.app.testing;

import com.drarovan.flt.document.core.master.device.AbstractDevice;
import com.drarovan.flt.document.core.master.device.Device2;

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
        return this.query(() -> ((Device2) this.model).getIdentity());
    }

    /**
     * LOADED once the device is loaded; null while it is not.
     */
    public DeviceLoadState getLoadState() {
        return this.query(() -> ((Device2) this.model).isLoaded() ? DeviceLoadState.LOADED : null);
    }

    /**
     * Marks the device loaded in the document, as an imported device's loaded flag does.
     */
    public void load() {
        this.perform(() -> ((Device2) this.model).setLoaded(true));
    }
}
