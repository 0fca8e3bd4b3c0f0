package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.ModelObject;

import unnamed.DeviceBinding;

/**
 * Base of an object that reaches a device through a device access and a binding (Ear). Built as a
 * model object is: initialize, then finishInit.
 */
public abstract class DeviceContainerBase extends ModelObject {

    private DeviceAccess deviceAccess;

    private DeviceBinding deviceBinding;

    protected void initialize(DeviceAccess deviceAccess, DeviceBinding deviceBinding) {
        super.initialize();
        this.deviceAccess = deviceAccess;
        this.deviceBinding = deviceBinding;
    }
}
