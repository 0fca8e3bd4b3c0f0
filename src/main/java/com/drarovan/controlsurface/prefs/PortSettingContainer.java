package com.drarovan.controlsurface.prefs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ActionRef;
import unnamed.AudioPortRef;
import unnamed.PhiIncoming;

/**
 * Holds the engine audio ports of an audio device, inputs and outputs apart, and the bus settings
 * added to it: its identifier and label, its index, and the engine index of its input and output
 * sides. The port lists are the engine_audio_in_ports and engine_audio_out_ports of the model,
 * whose listeners are told of each port inserted or about to be removed.
 */
public abstract class PortSettingContainer extends AudioOutputPrefs {
	protected String identifier = "";
	protected String label = "";
	protected int index;
	protected int inputIndex;
	protected int outputIndex;
	List<AudioPortSetting> engineAudioInPorts = new ArrayList<>();
	List<AudioPortSetting> engineAudioOutPorts = new ArrayList<>();
	private final NamedValueListeners listeners = new NamedValueListeners();
	private final List<UniqueNamedSetting> settings = new ArrayList<>();
	private boolean setUp;

	protected PortSettingContainer() {
	}

	protected final void configure(final String identifier, final String label, final int inputIndex,
		final int outputIndex) {
		this.identifier = identifier;
		this.label = label;
		this.inputIndex = inputIndex;
		this.outputIndex = outputIndex;
	}

	protected final void finishSetup() {
		setUp = true;
	}

	public boolean isSetUp() {
		return setUp;
	}

	public String getIdentifier() {
		return identifier;
	}

	public String getLabel() {
		return label;
	}

	// ---- index

	public int getIndex() {
		return index;
	}

	public void setIndex(final int newIndex) {
		if (newIndex != index) {
			final int old = index;
			index = newIndex;
			onIndexChanged(old);
		}
	}

	protected void onIndexChanged(final int oldIndex) {
	}

	/**
	 * Told when the structure of the tree the container is in has changed (the context is the
	 * tree's); a subclass brings its ports up to date here, after calling this.
	 */
	protected void onStructureChanged(final PhiIncoming context) {
	}

	public int getInputIndex() {
		return inputIndex;
	}

	public int getOutputIndex() {
		return outputIndex;
	}

	// ---- engine ports (named apart from the device's busses, which getInputCount and getOutputCount count)

	public List getInputList() {
		return Collections.unmodifiableList(engineAudioInPorts);
	}

	public List getOutputList() {
		return Collections.unmodifiableList(engineAudioOutPorts);
	}

	public int getInputPortCount() {
		return engineAudioInPorts.size();
	}

	public int getOutputPortCount() {
		return engineAudioOutPorts.size();
	}

	public AudioPortSetting getInputPort(final int i) {
		return engineAudioInPorts.get(i);
	}

	public AudioPortSetting getOutputPort(final int i) {
		return engineAudioOutPorts.get(i);
	}

	protected void addInput(final AudioPortSetting port) {
		setEngineAudioInPortAt(port, engineAudioInPorts.size());
	}

	protected void addOutput(final AudioPortSetting port) {
		setEngineAudioOutPortAt(port, engineAudioOutPorts.size());
	}

	/**
	 * Takes the port out; with dispose set it is disposed of as well.
	 */
	protected void removeInput(final AudioPortSetting port, final boolean dispose) {
		final int index = engineAudioInPorts.indexOf(port);
		if (index >= 0) {
			listeners.removing("engineAudioInPorts", engineAudioInPorts, index, 1);
			engineAudioInPorts.remove(index);
			release(port, dispose);
		}
	}

	protected void removeOutput(final AudioPortSetting port, final boolean dispose) {
		final int index = engineAudioOutPorts.indexOf(port);
		if (index >= 0) {
			listeners.removing("engineAudioOutPorts", engineAudioOutPorts, index, 1);
			engineAudioOutPorts.remove(index);
			release(port, dispose);
		}
	}

	private static void release(final AudioPortSetting port, final boolean dispose) {
		port.setParent(null, null);
		if (dispose) {
			port.dispose();
		}
	}

	// ---- bus settings

	public List getSettings() {
		return Collections.unmodifiableList(settings);
	}

	public void addSetting(final UniqueNamedSetting setting, final int position) {
		addSettingInternal(setting, position, position == settings.size());
	}

	protected void addSettingInternal(final UniqueNamedSetting setting, final int position, final boolean asLast) {
		settings.add(asLast ? settings.size() : position, setting);
	}

	public void removeSetting(final UniqueNamedSetting setting, final int position) {
		removeSettingInternal(setting, position, position == settings.size() - 1);
	}

	protected void removeSettingInternal(final UniqueNamedSetting setting, final int position, final boolean wasLast) {
		assert settings.get(position) == setting;
		settings.remove(position);
	}

	// ---- engineAudioInPorts, by the model's names

	public List getEngineAudioInPorts() {
		return Collections.unmodifiableList(engineAudioInPorts);
	}

	public int getEngineAudioInPortCount() {
		return engineAudioInPorts.size();
	}

	public AudioPortSetting getEngineAudioInPort(final int index) {
		return engineAudioInPorts.get(index);
	}

	public int indexOfEngineAudioInPort(final AudioPortRef port) {
		return engineAudioInPorts.indexOf(port);
	}

	/**
	 * Inserts the port at the index and tells the list's listeners.
	 */
	public void setEngineAudioInPortAt(final AudioPortSetting port, final int index) {
		setEngineAudioInPortAtFlag(port, index, true);
	}

	/**
	 * Inserts the port at the index; the list's listeners are told only when notify is set.
	 */
	public void setEngineAudioInPortAtFlag(final AudioPortSetting port, final int index, final boolean notify) {
		engineAudioInPorts.add(index, port);
		port.setParent(this, null);
		if (notify) {
			listeners.inserted("engineAudioInPorts", engineAudioInPorts, index, 1);
		}
	}

	public void clearEngineAudioInPorts() {
		listeners.removing("engineAudioInPorts", engineAudioInPorts, 0, engineAudioInPorts.size());
		for (final AudioPortSetting port : engineAudioInPorts) {
			port.setParent(null, null);
		}
		engineAudioInPorts.clear();
	}

	public void attachEngineAudioInPortsRef(final ActionRef listener) {
		listeners.listenList("engineAudioInPorts", listener);
	}

	public void detachEngineAudioInPortsRef(final ActionRef listener) {
		listeners.unlistenList("engineAudioInPorts", listener);
	}

	// ---- engineAudioOutPorts, by the model's names

	public List getEngineAudioOutPorts() {
		return Collections.unmodifiableList(engineAudioOutPorts);
	}

	public int getEngineAudioOutPortCount() {
		return engineAudioOutPorts.size();
	}

	public AudioPortSetting getEngineAudioOutPort(final int index) {
		return engineAudioOutPorts.get(index);
	}

	public int indexOfEngineAudioOutPort(final AudioPortRef port) {
		return engineAudioOutPorts.indexOf(port);
	}

	/**
	 * Inserts the port at the index and tells the list's listeners.
	 */
	public void setEngineAudioOutPortAt(final AudioPortSetting port, final int index) {
		setEngineAudioOutPortAtFlag(port, index, true);
	}

	/**
	 * Inserts the port at the index; the list's listeners are told only when notify is set.
	 */
	public void setEngineAudioOutPortAtFlag(final AudioPortSetting port, final int index, final boolean notify) {
		engineAudioOutPorts.add(index, port);
		port.setParent(this, null);
		if (notify) {
			listeners.inserted("engineAudioOutPorts", engineAudioOutPorts, index, 1);
		}
	}

	public void clearEngineAudioOutPorts() {
		listeners.removing("engineAudioOutPorts", engineAudioOutPorts, 0, engineAudioOutPorts.size());
		for (final AudioPortSetting port : engineAudioOutPorts) {
			port.setParent(null, null);
		}
		engineAudioOutPorts.clear();
	}

	public void attachEngineAudioOutPortsRef(final ActionRef listener) {
		listeners.listenList("engineAudioOutPorts", listener);
	}

	public void detachEngineAudioOutPortsRef(final ActionRef listener) {
		listeners.unlistenList("engineAudioOutPorts", listener);
	}
}
