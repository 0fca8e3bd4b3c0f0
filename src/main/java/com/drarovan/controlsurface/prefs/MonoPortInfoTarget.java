package com.drarovan.controlsurface.prefs;

import unnamed.MonoPortInfo;

/**
 * Where a bus channel is connected, kept by name so that it can be found again when the port list
 * is rebuilt: the device (mapping list) name and its index among devices of that name, the group
 * label and key and the index among groups of that label and key, the port identifier, and
 * whether the port was enabled.
 */
public class MonoPortInfoTarget extends AbstractSettingValue implements MonoPortInfo {

	public static MonoPortInfoTarget create(final String deviceName, final int deviceIndex, final String groupLabel,
		final String groupKey, final int groupIndex, final String portIdentifier, final boolean enabled) {
		final MonoPortInfoTarget target = new MonoPortInfoTarget();
		target.initialize(deviceName, deviceIndex, groupLabel, groupKey, groupIndex, portIdentifier, enabled);
		return target;
	}

	protected MonoPortInfoTarget() {
	}

	/**
	 * The key of the group the port belongs to.
	 */
	public String getGroupKey() {
		return getDescription();
	}

	/**
	 * The index of the group among the groups of the device with the same label and key.
	 */
	public int getBusIndex() {
		return getKind();
	}

	/**
	 * The identifier of the port.
	 */
	public String getDefinition() {
		return getTooltip();
	}

	/**
	 * Whether the port was enabled, which the port lookup matches too.
	 */
	public boolean getOrder() {
		return isEnabled();
	}
}
