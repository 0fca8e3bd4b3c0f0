/*
 * Matches a device only when it is the first device of its own chain; it registers no observers,
 * so startObserving and stopObserving do nothing.
 */
package com.drarovan.flt.control_surface.proxy;

import unnamed.Checks;
import com.drarovan.flt.document.core.master.device.Device2;
import com.drarovan.flt.document.core.master.device.DeviceChain;
import unnamed.DeviceChainModel;

public class FirstDeviceInChainMatcher extends AbstractDeviceMatcher
{
    /* (non-Javadoc)
     * @see com.drarovan.flt.control_surface.proxy.AbstractDeviceMatcher#startObserving(unnamed.DeviceChainModel, com.drarovan.flt.control_surface.proxy.BankTarget) */
    @Override
    protected void startObserving(DeviceChainModel chain, BankTarget target)
    {
        // nothing to do here
    }

    /* (non-Javadoc)
     * @see com.drarovan.flt.control_surface.proxy.AbstractDeviceMatcher#stopObserving(unnamed.DeviceChainModel, com.drarovan.flt.control_surface.proxy.BankTarget) */
    @Override
    protected void stopObserving(DeviceChainModel chain, BankTarget target)
    {
        // nothing to do here
    }

    /* (non-Javadoc)
     * @see com.drarovan.flt.control_surface.proxy.AbstractDeviceMatcher#matchesDevice(unnamed.Device2) */
    @Override
    public boolean matchesDevice(final Device2 device)
    {
        final DeviceChain chain = device.getDeviceChain();
        assert Checks.check(chain != null);
        // Compares by identity with index 0. A null chain trips the assertion when assertions are
        // on and otherwise yields false, as does an empty chain.
        return chain != null && chain.getDeviceCount() > 0 && chain.getDevice(0) == device;
    }

}
