/*
 * Sets the owner's has-layers flag from each bus count event, true only above one: a count of 1
 * gives false and 2 gives true.
 */
package com.drarovan.flt.control_surface.proxy;

import unnamed.EventArgs;
import unnamed.EventHandler;

class DeviceProxy$PluginBusCountListener implements EventHandler<EventArgs> {
    final DeviceProxy owner;

    DeviceProxy$PluginBusCountListener(final DeviceProxy owner) {
        this.owner = owner;
    }

    @Override
    public void eventOccurred(final EventArgs eventArgs) {
        owner.mHasLayersValue.setBoolValue(((Integer) eventArgs.getValue()).intValue() > 1);
    }
}
