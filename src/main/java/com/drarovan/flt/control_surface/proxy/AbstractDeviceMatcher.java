package com.drarovan.flt.control_surface.proxy;

import com.drarovan.flt.document.core.master.device.Device2;

import unnamed.DeviceChainModel;

/**
 * Decides which devices of a chain a device bank shows: a device matches or not, and while the
 * bank target lists the chain's matching devices, the matcher watches what its decision depends on
 * and tells the target when that changes.
 */
public abstract class AbstractDeviceMatcher
{
    public abstract boolean matchesDevice(Device2 device);

    /** Starts watching what matching depends on in the chain, telling the target of changes. */
    protected abstract void startObserving(DeviceChainModel chain, BankTarget target);

    protected abstract void stopObserving(DeviceChainModel chain, BankTarget target);
}
