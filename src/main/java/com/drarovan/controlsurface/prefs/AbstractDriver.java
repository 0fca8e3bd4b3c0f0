package com.drarovan.controlsurface.prefs;

import unnamed.AudioOutputBase;
import unnamed.ParameterValue;
import unnamed.ViewContainer;
import unnamed.ViewItem;

/**
 * A host API that runs its devices through a driver of the platform (ASIO, say). It is active only
 * where the platform supports it; a driver with a control panel lets the engine show it for a
 * device. Its settings are the audio device preferences of the host API, which the host API's
 * descriptor (AsioAudioHostApiPreferences for ASIO) reads and writes as such.
 */
public abstract class AbstractDriver extends AudioDevicePreferences {
	private boolean initialized;
	private boolean active;
	private final NamedValueListeners panelListeners = new NamedValueListeners();

	protected AbstractDriver() {
	}

	/**
	 * Ends the set-up of a new driver.
	 */
	protected final void init() {
		initialized = true;
		onStart();
	}

	/**
	 * Whether the driver has been set up.
	 */
	public boolean getDefinition() {
		return initialized;
	}

	/**
	 * Runs once the driver is set up.
	 */
	protected abstract void onStart();

	public boolean isSupported() {
		return true;
	}

	protected final void updateActive() {
		active = isSupported();
	}

	public boolean isActive() {
		return active;
	}

	public boolean hasControlPanel() {
		return false;
	}

	/**
	 * Asks the engine to show the driver's control panel for the device.
	 */
	protected void openControlPanel(final AudioOutputBase device) {
		EngineProtocol.getInstance().send("show_driver_configuration_panel", device.getName());
		panelListeners.changed("showDriverConfigurationPanel", device);
	}

	/**
	 * Id 5662, show_driver_configuration_panel: the listener hears of each device whose control
	 * panel is asked for. Added as the host API's descriptor adds the listeners of its signals.
	 */
	public void setDriverPath(final ParameterValue listener) {
		panelListeners.listen("showDriverConfigurationPanel", listener);
	}

	/**
	 * Removes a listener that setDriverPath added.
	 */
	public void setDriverPathObject(final ParameterValue listener) {
		panelListeners.unlisten("showDriverConfigurationPanel", listener);
	}

	/**
	 * Adds the driver's own rows to the view of its preferences; a plain driver has none.
	 */
	protected void buildView(final DriverPreferences prefs, final ViewContainer view) {
	}

	protected final void addItem(final ViewContainer view, final String label, final ViewItem item) {
		view.addItem(label, item);
	}
}
