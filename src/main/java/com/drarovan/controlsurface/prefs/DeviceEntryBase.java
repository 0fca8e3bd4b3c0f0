/*
 * Holds one listed audio device's descriptor: setDescriptor fills all six fields at once and
 * finishBuild marks the build done; isComplete needs both, plus a non-null id and status.
 * setDisplayName and setState call the overridable setName and updateStatus only when the value
 * differs, so subclass hooks run only on a real change.
 */
package com.drarovan.controlsurface.prefs;

/**
 * An audio device as the engine lists it: its name, its id, its state (active, disabled, missing
 * or unplugged), and its vendor, manufacturer and category. Subclasses follow changes of the name
 * and the state.
 */
public abstract class DeviceEntryBase extends PreferenceObject {
	private String deviceName = "";
	private String id = "";
	/**
	 * Null until setDescriptor runs, so isComplete is false before then.
	 */
	private AudioDeviceState status;
	private String vendor = "";
	private String manufacturer = "";
	private String category = "";
	private boolean complete;

	protected DeviceEntryBase() {
	}

	protected final void setDescriptor(final String name, final String id, final AudioDeviceState status,
		final String vendor, final String manufacturer, final String category) {
		this.deviceName = name;
		this.id = id;
		this.status = status;
		this.vendor = vendor;
		this.manufacturer = manufacturer;
		this.category = category;
	}

	protected final void finishBuild() {
		complete = true;
	}

	public boolean isComplete() {
		// Example: after finishBuild but with a null status passed to setDescriptor, this returns
		// false.
		return complete && id != null && status != null;
	}

	public String getDeviceId() {
		return id;
	}

	public String getDeviceName() {
		return deviceName;
	}

	public String getName() {
		return deviceName;
	}

	protected void setName(final String name) {
		deviceName = name;
	}

	public void setDisplayName(final String name) {
		// A null name throws NullPointerException here.
		if (!name.equals(deviceName)) {
			setName(name);
		}
	}

	public AudioDeviceState getStatus() {
		return status;
	}

	protected void updateStatus(final AudioDeviceState status) {
		this.status = status;
	}

	public void setState(final AudioDeviceState status) {
		// Compared by identity, not equals.
		if (status != this.status) {
			updateStatus(status);
		}
	}

	public String getVendor() {
		return vendor;
	}

	public void setVendor(final String vendor) {
		this.vendor = vendor;
	}

	public String getManufacturer() {
		return manufacturer;
	}

	public void setManufacturer(final String manufacturer) {
		this.manufacturer = manufacturer;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(final String category) {
		this.category = category;
	}
}
