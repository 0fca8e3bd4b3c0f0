/*
 * Binds parameter proxies, created by numeric parameter id, to the parameters of a plugin device
 * whose identity matches any of the given DeviceTrack ids. On connect, every parameter is bound
 * and a contents listener is registered that rebinds all parameters whenever the plugin's contents
 * change. On disconnect, the listener is removed first and then every parameter is cleared.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.SpecificPluginDevice;
import com.drarovan.flt.device.DeviceTrack;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.flt.document.core.master.device.Device2;
import unnamed.ParameterValue;
import unnamed.PluginDevice;
import unnamed.PluginParameters;

public class SpecificPluginDeviceProxy extends SpecificDeviceProxy implements SpecificPluginDevice
{
	private final DeviceTrack[] mDeviceIds;
	private final List mParameters = new ArrayList();

	/**
	 * Held in a field so that the same listener instance can be passed to both addContentsListener
	 * and removeContentsListener.
	 */
	private final ParameterValue mContentsChangedListener = value -> pluginContentsChanged();

	protected SpecificPluginDeviceProxy(DeviceProxy owner, DeviceTrack[] deviceIds) {
		super(owner);
		mDeviceIds = deviceIds;
	}

	@Override
	public SpecificPluginParameterProxy createParameter(int parameterId) {
		SpecificPluginParameterProxy parameter = new SpecificPluginParameterProxy(this, parameterId);
		mParameters.add(parameter);
		return parameter;
	}

	@Override
	public boolean isCorrectDevice(Device2 device) {
		boolean isCorrect = false;
		// Stops at the first matching id; an empty id array never matches.
		for (int i = 0; i < mDeviceIds.length; i++) {
			DeviceTrack id = mDeviceIds[i];
			if (device.getIdentity().matches(id)) {
				isCorrect = true;
				break;
			}
		}
		return isCorrect;
	}

	@Override
	public Class getTargetType() {
		return PluginDevice.class;
	}

	protected void connectToTarget(PluginDevice device) {
		assert checkCondition(isCorrectDevice(device));
		// Parameters are bound before the listener is added, so the first binding does not wait
		// for a contents change.
		updateParameterTargets(device);
		device.addContentsListener(mContentsChangedListener);
	}

	protected void disconnectFromTarget(PluginDevice target) {
		target.removeContentsListener(mContentsChangedListener);
		for (int i = 0; i < mParameters.size(); i++) {
			SpecificPluginParameterProxy parameterProxy = (SpecificPluginParameterProxy) mParameters.get(i);
			parameterProxy.clearTarget();
		}
	}

	private void pluginContentsChanged()
  {
		assert checkCondition(isDocumentThread());
		// The listener reads the current target rather than a captured device, and does nothing
		// when there is none.
		PluginDevice target = (PluginDevice) getTarget();
		assert checkCondition(target != null);
		if (target != null)
    {
			updateParameterTargets(target);
		}
	}

	private void updateParameterTargets(PluginDevice device)
  {
		assert checkCondition(isDocumentThread());

		PluginParameters parameters = device.getParameters();
		for (int i = 0; i < mParameters.size(); i++)
    {
			SpecificPluginParameterProxy parameterProxy = (SpecificPluginParameterProxy) mParameters.get(i);
			parameterProxy.setTargetAtom(parameters.getParameter(parameterProxy.getParameterId()));
		}
	}

	@Override
	protected void disconnectFromTarget(Object target) {
		disconnectFromTarget((PluginDevice) target);
	}

	@Override
	protected void connectToTarget(Object target) {
		connectToTarget((PluginDevice) target);
	}
}
