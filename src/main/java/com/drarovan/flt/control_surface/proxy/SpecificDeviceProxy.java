/*
 * Base for proxies tied to one particular kind of device; each subclass decides through
 * isCorrectDevice whether a given Device2 is that device.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.SpecificDevice;

import com.drarovan.flt.document.core.master.device.Device2;

public abstract class SpecificDeviceProxy
    extends ControlSurfaceObjectProxy
    implements SpecificDevice
{
	protected SpecificDeviceProxy(DeviceProxy owner) {
		super(owner);
	}

	public abstract boolean isCorrectDevice(Device2 device);
}
