package com.drarovan.controlsurface.prefs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.KeyHandle;
import unnamed.NamedSetting;
import unnamed.ParameterValue;

/**
 * The stored preferences of one audio device: its id and name, its input and output channel
 * counts and names, its input and output busses with the active and preferred output, and the
 * chosen buffer size among those the device allows. Adding or removing a bus goes through the
 * hooks inputAdded, inputRemoved, outputAdded and outputRemoved, which subclasses extend.
 */
public abstract class AudioPrefsBase extends PreferenceObject {
	private String deviceId = "";
	private String deviceName = "";
	private int inputChannelCount;
	private int outputChannelCount;
	private String[] inputNames = new String[0];
	private String[] outputNames = new String[0];
	private final List<UniqueNamedSetting> inputs = new ArrayList<>();
	private final List<UniqueNamedSetting> outputs = new ArrayList<>();
	private boolean hasOutputs;
	private boolean inputsEnabled = true;
	private boolean outputsEnabled = true;
	private boolean active;
	private int defaultBufferSize;

	/**
	 * The chosen buffer size in frames; 0 chooses it automatically.
	 */
	protected int bufferSize;
	/**
	 * The index of the device in the engine's device list.
	 */
	protected int engineDeviceId = -1;
	/**
	 * Only powers of two are valid buffer sizes.
	 */
	protected boolean powerOfTwoOnly;
	protected UniqueNamedSetting activeOutput;
	protected UniqueNamedSetting preferredOutput;
	/**
	 * The chosen sample rate in Hz; 0 chooses it automatically.
	 */
	protected double sampleRate;
	private final List<ParameterValue> bufferSizeListeners = new ArrayList<>();
	private final List<ParameterValue> sampleRateListeners = new ArrayList<>();

	protected AudioPrefsBase() {
	}

	protected void setNameAndLabel(final String deviceId, final String deviceName) {
		this.deviceId = deviceId;
		this.deviceName = deviceName;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getDeviceName() {
		return deviceName;
	}

	/**
	 * The name a new bus gets when none is given: the device's name.
	 */
	public String getDefaultEntryName() {
		return deviceName;
	}

	protected void setChannelCounts(final int inputCount, final int outputCount, final String[] inputNames,
			final String[] outputNames) {
		setInputChannelCount(inputCount);
		setOutputChannelCount(outputCount);
		setInputNames(inputNames);
		setOutputNames(outputNames);
	}

	public int getInputChannelCount() {
		return inputChannelCount;
	}

	protected void setInputChannelCount(final int count) {
		inputChannelCount = count;
	}

	public int getOutputChannelCount() {
		return outputChannelCount;
	}

	protected void setOutputChannelCount(final int count) {
		outputChannelCount = count;
	}

	public String[] getInputNames() {
		return inputNames;
	}

	public void setInputNames(final String[] names) {
		inputNames = Arrays.copyOf(names, names.length);
	}

	public String[] getOutputNames() {
		return outputNames;
	}

	public void setOutputNames(final String[] names) {
		outputNames = Arrays.copyOf(names, names.length);
	}

	// ---- busses

	public List<UniqueNamedSetting> inputList() {
		return inputs;
	}

	public List<UniqueNamedSetting> outputList() {
		return outputs;
	}

	public int getInputCount() {
		return inputs.size();
	}

	public int getOutputCount() {
		return outputs.size();
	}

	public UniqueNamedSetting getOutput(final int index) {
		return outputs.get(index);
	}

	public void appendInput(final UniqueNamedSetting input) {
		inputs.add(input);
		inputAdded(input, inputs.size() - 1);
	}

	public void appendOutput(final UniqueNamedSetting output) {
		outputs.add(output);
		outputAdded(output, outputs.size() - 1);
	}

	/**
	 * Removes the input bus; the hook is told only when notify is set.
	 */
	public void deleteInput(final UniqueNamedSetting input, final boolean notify) {
		final int index = inputs.indexOf(input);
		if (index >= 0) {
			inputs.remove(index);
			inputRemoved(input, index, notify);
		}
	}

	public void deleteOutput(final UniqueNamedSetting output, final boolean keepActivated) {
		final int index = outputs.indexOf(output);
		if (index >= 0) {
			outputs.remove(index);
			outputRemoved(output, index, keepActivated);
		}
	}

	protected void removeInput(final UniqueNamedSetting input) {
		deleteInput(input, true);
	}

	/**
	 * Removes the setting from whichever bus list holds it.
	 */
	public void removeSetting(final NamedSetting setting) {
		if (inputs.contains(setting)) {
			deleteInput((UniqueNamedSetting) (Object) setting, true);
		} else if (outputs.contains(setting)) {
			deleteOutput((UniqueNamedSetting) (Object) setting, false);
		}
	}

	public void remove(final NamedSetting setting) {
		removeSetting(setting);
	}

	public void inputAdded(final UniqueNamedSetting input, final int index) {
	}

	public void inputRemoved(final UniqueNamedSetting input, final int index, final boolean notify) {
	}

	public void outputAdded(final UniqueNamedSetting output, final int index) {
	}

	/**
	 * Unless keepActivated is set, the removed output is no longer activated.
	 */
	public void outputRemoved(final UniqueNamedSetting output, final int index, final boolean keepActivated) {
		if (!keepActivated) {
			output.setActivated(false);
		}
	}

	public void outputUpdated(final UniqueNamedSetting output) {
	}

	public boolean hasOutputs() {
		return hasOutputs;
	}

	protected void setHasOutputs(final boolean hasOutputs) {
		this.hasOutputs = hasOutputs;
	}

	public UniqueNamedSetting getActiveOutput() {
		return activeOutput;
	}

	protected void setActiveOutput(final UniqueNamedSetting output) {
		activeOutput = output;
	}

	public UniqueNamedSetting getPreferredOutput() {
		return preferredOutput;
	}

	public void setPreferredOutput(final UniqueNamedSetting output) {
		preferredOutput = output;
	}

	public boolean isInputsEnabled() {
		return inputsEnabled;
	}

	protected void setInputsEnabled(final boolean enabled) {
		inputsEnabled = enabled;
	}

	public boolean isOutputsEnabled() {
		return outputsEnabled;
	}

	protected void setOutputsEnabled(final boolean enabled) {
		outputsEnabled = enabled;
	}

	public boolean isActive() {
		return active;
	}

	protected void setActive(final boolean active) {
		this.active = active;
	}

	// ---- buffer size and engine index

	public int getBufferSize() {
		return bufferSize;
	}

	protected void setBufferSize(final int size) {
		bufferSize = size;
		tell(bufferSizeListeners);
	}

	public void setBlockSize(final int size) {
		setBufferSize(size);
	}

	public double getSampleRate() {
		return sampleRate;
	}

	public void setSampleRate(final double rate) {
		sampleRate = rate;
		tell(sampleRateListeners);
	}

	private void tell(final List<ParameterValue> listeners) {
		for (final ParameterValue listener : new ArrayList<>(listeners)) {
			listener.eventOccurred(this);
		}
	}

	/**
	 * The chosen buffer size as a value that can be bound to; setting it chooses the size.
	 */
	public KeyHandle blockSizeProperty() {
		return new Property(bufferSizeListeners) {
			@Override
			public Object getValue() {
				return Integer.valueOf(bufferSize);
			}

			@Override
			public void setValue(final Object value) {
				setBufferSize(((Number) value).intValue());
			}
		};
	}

	/**
	 * The chosen sample rate as a value that can be bound to; setting it chooses the rate.
	 */
	public KeyHandle sampleRateProperty() {
		return new Property(sampleRateListeners) {
			@Override
			public Object getValue() {
				return Double.valueOf(sampleRate);
			}

			@Override
			public void setValue(final Object value) {
				setSampleRate(((Number) value).doubleValue());
			}
		};
	}

	private abstract static class Property implements KeyHandle {
		private final List<ParameterValue> listeners;

		Property(final List<ParameterValue> listeners) {
			this.listeners = listeners;
		}

		@Override
		public boolean isObservable() {
			return true;
		}

		@Override
		public boolean isSettable() {
			return true;
		}

		@Override
		public void addListener(final ParameterValue listener) {
			listeners.add(listener);
		}

		@Override
		public void removeListener(final ParameterValue listener) {
			listeners.remove(listener);
		}
	}

	public void selectBufferSize(final int size) {
		setBufferSize(size);
	}

	public int getDefaultBufferSize() {
		return defaultBufferSize;
	}

	protected void setDefaultBufferSize(final int size) {
		defaultBufferSize = size;
	}

	protected void setPowerOfTwoOnly(final boolean powerOfTwoOnly) {
		this.powerOfTwoOnly = powerOfTwoOnly;
	}

	public int getEngineDeviceId() {
		return engineDeviceId;
	}

	protected void setAudioEngineIndex(final int index) {
		engineDeviceId = index;
	}
}
