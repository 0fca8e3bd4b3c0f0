/*
 * Holds five boolean flags of the JACK host API and one action, and routes every change through
 * one shared listener table keyed by strings. Each flag setter compares the new value with the
 * stored one and passes the key and value to the table only when they differ, so setting the same
 * value twice reports once. Listeners are added and taken out per key by the paired Param methods.
 * A key string must match exactly between listen, unlisten and changed for a listener to be
 * reached.
 */
package com.drarovan.controlsurface.prefs;

import unnamed.ActionValue;
import unnamed.ParameterValue;

/**
 * The state of the JACK host API: whether JACK is installed, whether the program is connected to
 * it, whether JACK mode is on, whether the program is the transport sync master, and the engine
 * flag. Listeners of a flag hear of each change of it; the child signals (connect to JACK, and
 * the views of the output and input modes, the selected output and the hardware device) have
 * their listeners too.
 */
public class JackAudioHostApiModel extends Res {
	/**
	 * Package-private, so code in this package can write the flags directly, which bypasses the
	 * listener table.
	 */
	boolean jackInstalled;
	boolean connectedToJack;
	boolean jackMode;
	boolean transportSyncMaster;
	boolean engineFlag;
	private ActionValue connectToJackValue;
	/**
	 * One table serves every key, and the key strings below are the only link between registering
	 * and reporting.
	 */
	private final NamedValueListeners listeners = new NamedValueListeners();

	/**
	 * The JACK host API as the audio devices take it in.
	 */
	public static JackAudioHostApiModel create() {
		// Each call makes a new model, so no instance is shared between callers.
		return new JackAudioHostApiModel();
	}

	public JackAudioHostApiModel() {
		setName("JACK");
	}

	public boolean isJackInstalled() {
		return jackInstalled;
	}

	public void setJackInstalled(final boolean value) {
		// Example: with the flag false, setJackInstalled(false) stores and reports nothing, while
		// setJackInstalled(true) stores true and reports "jackInstalled" with true.
		if (jackInstalled != value) {
			jackInstalled = value;
			listeners.changed("jackInstalled", value);
		}
	}

	/**
	 * Goes through the setter, so it keeps the same equality check and report.
	 */
	public void applyJackInstalled(final boolean value) {
		setJackInstalled(value);
	}

	/**
	 * Registers under "jackInstalled", the key the setter reports with; applyJackInstalledParam
	 * takes the listener out under the same key.
	 */
	public void setJackInstalledParam(final ParameterValue listener) {
		listeners.listen("jackInstalled", listener);
	}

	public void applyJackInstalledParam(final ParameterValue listener) {
		listeners.unlisten("jackInstalled", listener);
	}

	public boolean isConnectedToJack() {
		return connectedToJack;
	}

	public void setConnectedToJack(final boolean value) {
		if (connectedToJack != value) {
			connectedToJack = value;
			listeners.changed("connectedToJack", value);
		}
	}

	public void applyConnectedToJack(final boolean value) {
		setConnectedToJack(value);
	}

	public void setConnectedToJackParam(final ParameterValue listener) {
		listeners.listen("connectedToJack", listener);
	}

	public void applyConnectedToJackParam(final ParameterValue listener) {
		listeners.unlisten("connectedToJack", listener);
	}

	public boolean isJackMode() {
		return jackMode;
	}

	public void setJackMode(final boolean value) {
		// Same check as the other flags: a repeated value is neither stored nor reported.
		if (jackMode != value) {
			jackMode = value;
			listeners.changed("jackMode", value);
		}
	}

	public void setJackModeParam(final ParameterValue listener) {
		listeners.listen("jackMode", listener);
	}

	public void applyJackModeParam(final ParameterValue listener) {
		listeners.unlisten("jackMode", listener);
	}

	public boolean isTransportSyncMaster() {
		return transportSyncMaster;
	}

	public void setTransportSyncMaster(final boolean value) {
		if (transportSyncMaster != value) {
			transportSyncMaster = value;
			listeners.changed("transportSyncMaster", value);
		}
	}

	public void applyTransportSyncMaster(final boolean value) {
		setTransportSyncMaster(value);
	}

	public void setTransportSyncMasterParam(final ParameterValue listener) {
		listeners.listen("transportSyncMaster", listener);
	}

	public void applyTransportSyncMasterParam(final ParameterValue listener) {
		listeners.unlisten("transportSyncMaster", listener);
	}

	public boolean isEngineFlag() {
		return engineFlag;
	}

	public void setEngineFlag(final boolean value) {
		// Reports under "engineFlag", the key that setEngineFlagParam listens on.
		if (engineFlag != value) {
			engineFlag = value;
			listeners.changed("engineFlag", value);
		}
	}

	public void setEngineFlagParam(final ParameterValue listener) {
		listeners.listen("engineFlag", listener);
	}

	public void applyEngineFlagParam(final ParameterValue listener) {
		listeners.unlisten("engineFlag", listener);
	}

	public ActionValue getConnectToJackValue() {
		return connectToJackValue;
	}

	/**
	 * No equality check here, so each call reports "connectToJack", even when the same action, or
	 * null, is set again.
	 */
	public void setConnectToJackValue(final ActionValue action) {
		connectToJackValue = action;
		// Uses the same key as setConnectToJackParam, so those listeners hear of each new action.
		listeners.changed("connectToJack", action);
	}

	/**
	 * Within this class, this key and the keys below appear only in listen and unlisten calls.
	 */
	public void setOutputModeParam(final ParameterValue listener) {
		listeners.listen("outputMode", listener);
	}

	public void applyOutputModeParam(final ParameterValue listener) {
		listeners.unlisten("outputMode", listener);
	}

	public void setInputModeParam(final ParameterValue listener) {
		listeners.listen("inputMode", listener);
	}

	public void applyInputModeParam(final ParameterValue listener) {
		listeners.unlisten("inputMode", listener);
	}

	public void setSelectedOutputParam(final ParameterValue listener) {
		listeners.listen("selectedOutput", listener);
	}

	public void applySelectedOutputParam(final ParameterValue listener) {
		listeners.unlisten("selectedOutput", listener);
	}

	public void setConnectToJackParam(final ParameterValue listener) {
		listeners.listen("connectToJack", listener);
	}

	public void applyConnectToJackParam(final ParameterValue listener) {
		listeners.unlisten("connectToJack", listener);
	}

	public void setHardwareDeviceParam(final ParameterValue listener) {
		listeners.listen("hardwareDevice", listener);
	}

	public void applyHardwareDeviceParam(final ParameterValue listener) {
		listeners.unlisten("hardwareDevice", listener);
	}
}
