package com.drarovan.controlsurface.prefs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the engine audio ports of an audio device, inputs and outputs apart, and the bus settings
 * added to it: its identifier and label, its index, and the engine index of its input and output
 * sides.
 */
public abstract class PortSettingContainer extends PreferenceObject {
	protected String identifier = "";
	protected String label = "";
	protected int index;
	protected int inputIndex;
	protected int outputIndex;
	private final List<AudioPortSetting> inputs = new ArrayList<>();
	private final List<AudioPortSetting> outputs = new ArrayList<>();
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

	public int getInputIndex() {
		return inputIndex;
	}

	public int getOutputIndex() {
		return outputIndex;
	}

	// ---- engine ports

	public List getInputList() {
		return Collections.unmodifiableList(inputs);
	}

	public List getOutputList() {
		return Collections.unmodifiableList(outputs);
	}

	public int getInputCount() {
		return inputs.size();
	}

	public int getOutputCount() {
		return outputs.size();
	}

	public AudioPortSetting getInput(final int i) {
		return inputs.get(i);
	}

	public AudioPortSetting getOutput(final int i) {
		return outputs.get(i);
	}

	protected void addInput(final AudioPortSetting port) {
		inputs.add(port);
		port.setParent(this, null);
	}

	protected void addOutput(final AudioPortSetting port) {
		outputs.add(port);
		port.setParent(this, null);
	}

	/**
	 * Takes the port out; with dispose set it is disposed of as well.
	 */
	protected void removeInput(final AudioPortSetting port, final boolean dispose) {
		if (inputs.remove(port)) {
			release(port, dispose);
		}
	}

	protected void removeOutput(final AudioPortSetting port, final boolean dispose) {
		if (outputs.remove(port)) {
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
}
