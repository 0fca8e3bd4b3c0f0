/*
 * Binds parameter and output value proxies, created by name, to the matching contents of one
 * Drarovan device identified by UUID. Proxies are kept in creation order and are bound only when
 * the device proxy connects. At that point each parameter looks up its preset identifier in the
 * device contents, and each output value searches the contents itself. Disconnecting clears every
 * parameter and output value proxy.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.IntegerValue;
import com.drarovan.extension.controller.api.SpecificDrarovanDevice;
import com.drarovan.flt.document.core.iface.InvalidPresetIdentifierException;
import com.drarovan.flt.document.core.iface.NamedItem;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import unnamed.DrarovanDevice;
import unnamed.Checks;
import com.drarovan.flt.document.core.master.device.Device2;
import unnamed.DeviceContents;
import unnamed.ResourceOwner;

public class SpecificDrarovanDeviceProxy extends SpecificDeviceProxy implements SpecificDrarovanDevice
{
  private final UUID mDeviceId;
	private final List mParameters = new ArrayList();
	private final List mOutputValues = new ArrayList(3);

	protected SpecificDrarovanDeviceProxy(DeviceProxy owner, UUID deviceId) {
		super(owner);
		mDeviceId = deviceId;
	}

	@Override
	public SpecificDrarovanParameterProxy createParameter(String name) {
		SpecificDrarovanParameterProxy parameter = new SpecificDrarovanParameterProxy(this, name);
		mParameters.add(parameter);
		return parameter;
	}

	@Override
	public IntegerValue createIntegerOutputValue(String name) {
		SpecificDrarovanIntegerOutputValueProxy integerOutputValue = new SpecificDrarovanIntegerOutputValueProxy(this, name);
		mOutputValues.add(integerOutputValue);
		return integerOutputValue;
	}

	@Override
	public boolean isCorrectDevice(Device2 device) {
		// A device matches only if it is a DrarovanDevice whose contents are present and whose
		// device id equals the UUID given at construction; any other Device2 type is rejected.
		boolean isCorrect;
		if (device instanceof DrarovanDevice) {
			DrarovanDevice drarovanDevice = (DrarovanDevice) device;
			isCorrect = drarovanDevice.getContents() != null && drarovanDevice.getDeviceId().equals(mDeviceId);
		} else {
			isCorrect = false;
		}
		return isCorrect;
	}

	@Override
	public Class getTargetType() {
		return DrarovanDevice.class;
	}

	protected void connectToTarget(DrarovanDevice device) {
		assert checkCondition(isCorrectDevice(device));
		DeviceContents contents = device.getContents();

		for (int i = 0; i < mParameters.size(); i++) {
			SpecificDrarovanParameterProxy parameterProxy = (SpecificDrarovanParameterProxy) mParameters.get(i);
			String presetIdentifier = parameterProxy.getPresetIdentifier();
			try {
				NamedItem item = contents.getItemByPresetIdentifier(presetIdentifier);
				// An item is bound only when it is a ResourceOwner that reports itself valid;
				// anything else, including a missing item, clears the parameter.
				if (item instanceof ResourceOwner && ((ResourceOwner) item).isValid()) {
					parameterProxy.setTargetAtom((ResourceOwner) item);
				} else {
					parameterProxy.clearTarget();
				}
			} catch (InvalidPresetIdentifierException e) {
				Checks.LOG.error("Could not find specific parameter", e);
			}
		}

		for (int i = 0; i < mOutputValues.size(); i++) {
			SpecificDrarovanOutputValueProxy outputValueProxy = (SpecificDrarovanOutputValueProxy) mOutputValues.get(i);
			outputValueProxy.connectToDeviceContents(contents);
		}
	}

	protected void disconnectFromTarget(DrarovanDevice target) {
		for (int i = 0; i < mParameters.size(); i++) {
			SpecificDrarovanParameterProxy parameterProxy = (SpecificDrarovanParameterProxy) mParameters.get(i);
			parameterProxy.clearTarget();
		}

		for (int i = 0; i < mOutputValues.size(); i++) {
			SpecificDrarovanOutputValueProxy outputValueProxy = (SpecificDrarovanOutputValueProxy) mOutputValues.get(i);
			outputValueProxy.clearTarget();
		}
	}

	@Override
	protected void disconnectFromTarget(Object target) {
		disconnectFromTarget((DrarovanDevice) target);
	}

	@Override
	protected void connectToTarget(Object target) {
		connectToTarget((DrarovanDevice) target);
	}
}
