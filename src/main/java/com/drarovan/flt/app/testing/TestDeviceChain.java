package com.drarovan.flt.app.testing;

import java.io.File;
import java.util.UUID;

import com.drarovan.flt.document.core.iface.PluginDevice;
import com.drarovan.flt.document.core.master.device.DeviceChain;
import com.drarovan.flt.document.core.master.device.DeviceItem;
import com.drarovan.flt.document.core.master.device.DeviceNotFoundException;

import unnamed.DeviceFiles;

/**
 * Test wrapper for {@link DeviceChain}.
 */
public class TestDeviceChain extends TestModelObject {

    public TestDeviceChain(final DrarovanStudioTest test, final DeviceChain model) {
        super(test, model);
    }

    public DeviceChain getChain() {
        return (DeviceChain) this.model;
    }

    public int getDeviceCount() {
        return this.query(((DeviceChain) this.model)::getDeviceCount);
    }

    public int deviceCount() {
        return getDeviceCount();
    }

    /**
     * The device at the index, in the wrapper of its kind: a plug-in device or a native one.
     */
    public TestDevice getDevice(final int index) {
        final Object device = this.query(() -> ((DeviceChain) this.model).getDevice(index));
        return (TestDevice) this.wrapIn(device, device instanceof PluginDevice ? TestPluginDevice.class : TestNativeDevice.class);
    }

    /**
     * The application's own device at the index; reports an error when the device there is not
     * the one of that id.
     */
    public TestNativeDevice getDeviceAt(final int index, final UUID deviceId) {
        if (index >= getDeviceCount()) {
            // The device comes with the product's content; a chain without it names its file.
            this.reportError("No device at index " + index + ": the device " + deviceId + " of "
                + com.drarovan.flt.app.ApplicationHost.getInstance().findDrarovanDevice(deviceId));
        }
        final TestDevice device = getDevice(index);
        final Object model = device.getModel();
        if (!(model instanceof DeviceItem) || !deviceId.equals(this.query(((DeviceItem) model)::getDeviceUuid))) {
            this.reportError("Device at index " + index + " is not the device " + deviceId);
        }
        return (TestNativeDevice) device;
    }

    /**
     * Inserts the application's own device of that id at the index and returns it.
     */
    public TestNativeDevice insertDevice(final int index, final UUID deviceId) throws DeviceNotFoundException {
        return (TestNativeDevice) insertDevice(DeviceFiles.fileFor(deviceId), index);
    }

    /**
     * Inserts the device that the file holds at the index and returns it.
     */
    public TestDevice insertDevice(final File file, final int index) {
        // A device's file comes with the product's content; a test without it fails naming it.
        checkFile(file).exists();
        this.perform(() -> ((DeviceChain) this.model).insertFile(file, index));
        return getDevice(index);
    }

    /**
     * Inserts the plug-in that the file holds at the index and returns it.
     */
    public TestPluginDevice insertPlugin(final File file, final int index) {
        return (TestPluginDevice) insertDevice(file, index);
    }
}
