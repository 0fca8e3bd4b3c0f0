package com.drarovan.controlsurface.prefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
	boolean jackInstalled;
	boolean connectedToJack;
	boolean jackMode;
	boolean transportSyncMaster;
	boolean engineFlag;
	private ActionValue connectToJackValue;
	private final Map<String, List<ParameterValue>> listeners = new HashMap<>();

	/**
	 * The JACK host API as the audio devices take it in.
	 */
	public static JackAudioHostApiModel create() {
		return new JackAudioHostApiModel();
	}

	public JackAudioHostApiModel() {
		setName("JACK");
	}

	private void listen(final String name, final ParameterValue listener) {
		listeners.computeIfAbsent(name, key -> new ArrayList<>()).add(listener);
	}

	private void unlisten(final String name, final ParameterValue listener) {
		final List<ParameterValue> list = listeners.get(name);
		if (list != null) {
			list.remove(listener);
		}
	}

	private void changed(final String name, final Object value) {
		final List<ParameterValue> list = listeners.get(name);
		if (list != null) {
			for (final ParameterValue listener : new ArrayList<>(list)) {
				listener.eventOccurred(value);
			}
		}
	}

	public boolean isJackInstalled() {
		return jackInstalled;
	}

	public void setJackInstalled(final boolean value) {
		if (jackInstalled != value) {
			jackInstalled = value;
			changed("jackInstalled", value);
		}
	}

	public void applyJackInstalled(final boolean value) {
		setJackInstalled(value);
	}

	public void setJackInstalledParam(final ParameterValue listener) {
		listen("jackInstalled", listener);
	}

	public void applyJackInstalledParam(final ParameterValue listener) {
		unlisten("jackInstalled", listener);
	}

	public boolean isConnectedToJack() {
		return connectedToJack;
	}

	public void setConnectedToJack(final boolean value) {
		if (connectedToJack != value) {
			connectedToJack = value;
			changed("connectedToJack", value);
		}
	}

	public void applyConnectedToJack(final boolean value) {
		setConnectedToJack(value);
	}

	public void setConnectedToJackParam(final ParameterValue listener) {
		listen("connectedToJack", listener);
	}

	public void applyConnectedToJackParam(final ParameterValue listener) {
		unlisten("connectedToJack", listener);
	}

	public boolean isJackMode() {
		return jackMode;
	}

	public void setJackMode(final boolean value) {
		if (jackMode != value) {
			jackMode = value;
			changed("jackMode", value);
		}
	}

	public void setJackModeParam(final ParameterValue listener) {
		listen("jackMode", listener);
	}

	public void applyJackModeParam(final ParameterValue listener) {
		unlisten("jackMode", listener);
	}

	public boolean isTransportSyncMaster() {
		return transportSyncMaster;
	}

	public void setTransportSyncMaster(final boolean value) {
		if (transportSyncMaster != value) {
			transportSyncMaster = value;
			changed("transportSyncMaster", value);
		}
	}

	public void applyTransportSyncMaster(final boolean value) {
		setTransportSyncMaster(value);
	}

	public void setTransportSyncMasterParam(final ParameterValue listener) {
		listen("transportSyncMaster", listener);
	}

	public void applyTransportSyncMasterParam(final ParameterValue listener) {
		unlisten("transportSyncMaster", listener);
	}

	public boolean isEngineFlag() {
		return engineFlag;
	}

	public void setEngineFlag(final boolean value) {
		if (engineFlag != value) {
			engineFlag = value;
			changed("engineFlag", value);
		}
	}

	public void setEngineFlagParam(final ParameterValue listener) {
		listen("engineFlag", listener);
	}

	public void applyEngineFlagParam(final ParameterValue listener) {
		unlisten("engineFlag", listener);
	}

	public ActionValue getConnectToJackValue() {
		return connectToJackValue;
	}

	public void setConnectToJackValue(final ActionValue action) {
		connectToJackValue = action;
		changed("connectToJack", action);
	}

	public void setOutputModeParam(final ParameterValue listener) {
		listen("outputMode", listener);
	}

	public void applyOutputModeParam(final ParameterValue listener) {
		unlisten("outputMode", listener);
	}

	public void setInputModeParam(final ParameterValue listener) {
		listen("inputMode", listener);
	}

	public void applyInputModeParam(final ParameterValue listener) {
		unlisten("inputMode", listener);
	}

	public void setSelectedOutputParam(final ParameterValue listener) {
		listen("selectedOutput", listener);
	}

	public void applySelectedOutputParam(final ParameterValue listener) {
		unlisten("selectedOutput", listener);
	}

	public void setConnectToJackParam(final ParameterValue listener) {
		listen("connectToJack", listener);
	}

	public void applyConnectToJackParam(final ParameterValue listener) {
		unlisten("connectToJack", listener);
	}

	public void setHardwareDeviceParam(final ParameterValue listener) {
		listen("hardwareDevice", listener);
	}

	public void applyHardwareDeviceParam(final ParameterValue listener) {
		unlisten("hardwareDevice", listener);
	}
}
