package com.drarovan.controlsurface.prefs;

import java.util.ArrayList;
import java.util.List;

/**
 * The settings of a device: its name and value, and the parameters a subclass adds in
 * addParameters. The settings count as created once complete (or markCreated) has run. They are
 * the output preferences of the device (a host API's item hands them out as its parent node).
 */
public abstract class DeviceSettingsBase extends AudioOutputPrefs {
	private String name = "";
	private String value = "";
	private final List<Object> parameters = new ArrayList<>();
	private boolean created;

	protected DeviceSettingsBase() {
	}

	protected final void setNameAndValue(final String name, final String value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}

	/**
	 * Starts over with no parameters.
	 */
	protected void initSettings() {
		parameters.clear();
	}

	protected void setupSettings() {
		addParameters();
	}

	protected void registerDefaults() {
		initSettings();
		setupSettings();
	}

	/**
	 * Adds the device's parameters; a device without parameters adds none.
	 */
	protected void addParameters() {
	}

	protected void addParameter(final Object parameter) {
		parameters.add(parameter);
	}

	public List<Object> getParameters() {
		return parameters;
	}

	protected final void complete() {
		created = true;
	}

	protected final void markCreated() {
		complete();
	}

	public boolean getHandle() {
		return created;
	}

	public boolean isCreated() {
		return created;
	}
}
