package com.drarovan.controlsurface.prefs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.drarovan.ramona.core.ModelObject;

import unnamed.ActionRef;
import unnamed.ErrorModel;
import unnamed.KeyHandle;
import unnamed.NamedSetting;
import unnamed.ParameterValue;
import unnamed.SettingsContext;

/**
 * The stored preferences of one audio device: its id and name, its input and output channel
 * counts and names, its input and output busses with the active and preferred output, and the
 * chosen buffer size among those the device allows. Adding or removing a bus goes through the
 * hooks inputAdded, inputRemoved, outputAdded and outputRemoved, which subclasses extend.
 * <p>
 * It is also the state of the "audio_io_device" model object that AudioIoDevice describes, which
 * names these values otherwise: input_count and output_count are the channel counts, the user
 * defined audio buses the input and output busses, selected_block_size and preferred_block_size
 * the chosen and the default buffer size, the cue and preview destination the active output and
 * the explicitly chosen one the preferred output. A listener added under the first name of a
 * value is removed under the name ending in Field or Value.
 */
public abstract class AudioPrefsBase extends PreferenceObject {
	private String deviceId = "";
	private String deviceName = "";
	int inputChannelCount;
	int outputChannelCount;
	String[] inputNames = new String[0];
	String[] outputNames = new String[0];
	List<UniqueNamedSetting> inputs = new ArrayList<>();
	List<UniqueNamedSetting> outputs = new ArrayList<>();
	boolean hasOutputs;
	private boolean inputsEnabled = true;
	private boolean outputsEnabled = true;
	protected boolean active;
	int defaultBufferSize;
	short recordingCorrectionOffset;
	int activeInputLatency;
	int activeOutputLatency;
	boolean soloAsCue;
	boolean monoPreview;
	boolean overrideDriverTiming;
	final NamedValueListeners valueListeners = new NamedValueListeners();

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
	private final List<ParameterValue> titleListeners = new ArrayList<>();

	protected AudioPrefsBase() {
	}

	/**
	 * Runs the job once the current event is done (see runLater).
	 */
	protected void runDeferred(final Runnable job) {
		runLater(job);
	}

	/**
	 * The name the device is shown by and its label, the id of the device the engine listed (as
	 * AudioDevicePreferences creates a device for a listed one and finds it again by that id).
	 */
	protected void setNameAndLabel(final String deviceName, final String deviceId) {
		this.deviceId = deviceId;
		this.deviceName = deviceName;
	}

	/**
	 * Ends the construction that a create method began, once the channel counts, names and
	 * routing are set up.
	 */
	protected final void setupDefaults() {
		finishInit();
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getDeviceName() {
		return deviceName;
	}

	/**
	 * The text the device's panel is titled with: the name it is shown under.
	 */
	public String getLabelText() {
		return getDeviceName();
	}

	/**
	 * The label as the views that title a field with it look it up in the localization.
	 */
	public String getLabelKey() {
		return getLabelText();
	}

	protected void setDeviceName(final String deviceName) {
		this.deviceName = deviceName;
		tell(titleListeners);
	}

	/**
	 * The text the device's panel is titled with ({@link #getLabelText()}) as a value that can be
	 * bound to; setting it renames the device.
	 */
	public KeyHandle getTitle() {
		return new Property(titleListeners) {
			@Override
			public Object getValue() {
				return getLabelText();
			}

			@Override
			public void setValue(final Object value) {
				setDeviceName((String) value);
			}
		};
	}

	/**
	 * The name the engine knows the device by: its id.
	 */
	public String getName() {
		return deviceId;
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

	/**
	 * The input channel count as the int member the device descriptor stores it under
	 * (input_count); listeners hear of each change.
	 */
	public com.drarovan.ramona.core.IntegerProperty getInputChannelCountProperty() {
		return new com.drarovan.ramona.core.IntegerProperty(this, AudioIoDevice.INSTANCE.inputCount());
	}

	/**
	 * The output channel count as the int member the device descriptor stores it under
	 * (output_count); listeners hear of each change.
	 */
	public com.drarovan.ramona.core.IntegerProperty getOutputChannelCountProperty() {
		return new com.drarovan.ramona.core.IntegerProperty(this, AudioIoDevice.INSTANCE.outputCount());
	}

	/**
	 * The number of channels the engine plays through this device: its output channels.
	 */
	public int getChannelCount() {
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

	/**
	 * The output busses as the list member the device descriptor stores them under
	 * (user_defined_audio_output_buses); listeners hear of each change of the list.
	 */
	public com.drarovan.ramona.core.ListProperty getOutputsProperty() {
		return new com.drarovan.ramona.core.ListProperty(this, AudioIoDevice.INSTANCE.userDefinedAudioOutputBuses());
	}

	/**
	 * The inputs the device offers to choose from: its own input busses (a configuration asks the
	 * device that hosts it, when there is one).
	 */
	public unnamed.IndexedCollection getAvailableInputs() {
		return new com.drarovan.ramona.core.ListProperty(this, AudioIoDevice.INSTANCE.userDefinedAudioInputBuses());
	}

	/**
	 * The outputs the device offers to choose from: its own output busses.
	 */
	public unnamed.IndexedCollection getAvailableOutputs() {
		return getOutputsProperty();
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
		valueListeners.inserted("inputBuses", inputs, inputs.size() - 1, 1);
		inputAdded(input, inputs.size() - 1);
	}

	public void appendOutput(final UniqueNamedSetting output) {
		outputs.add(output);
		valueListeners.inserted("outputBuses", outputs, outputs.size() - 1, 1);
		outputAdded(output, outputs.size() - 1);
	}

	/**
	 * Removes the input bus; the hook is told only when notify is set.
	 */
	public void deleteInput(final UniqueNamedSetting input, final boolean notify) {
		final int index = inputs.indexOf(input);
		if (index >= 0) {
			valueListeners.removing("inputBuses", inputs, index, 1);
			inputs.remove(index);
			inputRemoved(input, index, notify);
		}
	}

	public void deleteOutput(final UniqueNamedSetting output, final boolean keepActivated) {
		final int index = outputs.indexOf(output);
		if (index >= 0) {
			valueListeners.removing("outputBuses", outputs, index, 1);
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

	/**
	 * The bus a port of this device is written as the primary one of: the active output.
	 */
	public UniqueNamedSetting getPrimaryEntry() {
		return activeOutput;
	}

	protected void setActiveOutput(final UniqueNamedSetting output) {
		activeOutput = output;
		updateRoute(output);
	}

	/**
	 * The active output (the cue and preview destination) has changed; its listeners are told.
	 */
	protected void updateRoute(final UniqueNamedSetting route) {
		valueListeners.changed("cueAndPreviewDestination", route);
	}

	/**
	 * The index of the bus among the outputs, or -1.
	 */
	public int indexOfItem(final UniqueNamedSetting item) {
		return outputs.indexOf(item);
	}

	/**
	 * The object this device belongs to: its audio host API.
	 */
	public ModelObject getParentResource() {
		return getParentObject();
	}

	/**
	 * The port group this device's ports are written under: its audio host API.
	 */
	public Res getGroup() {
		return (Res) getParentResource();
	}

	/**
	 * The page of the preferences this device is shown on: its audio host API's page.
	 */
	public AudioOutputPreferenceBase getPane() {
		return (AudioOutputPreferenceBase) getParentResource();
	}

	/**
	 * The error shown with this device: the one its audio host API reports.
	 */
	public ErrorModel getError() {
		return getGroup();
	}

	/**
	 * The name this device's ports are written under: the device's name.
	 */
	public String getPortName() {
		return getDeviceName();
	}

	/**
	 * The settings this device belongs to: the audio devices document above it, or null while it
	 * belongs to none.
	 */
	public SettingsContext getSettingsContext() {
		return findAncestor(SettingsContext.class);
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
		updateValue(size);
	}

	/**
	 * Takes the chosen buffer size; subclasses hear of each change here.
	 */
	protected void updateValue(final int size) {
		bufferSize = size;
		tell(bufferSizeListeners);
	}

	public void setBlockSize(final int size) {
		setBufferSize(size);
	}

	public double getSampleRate() {
		return sampleRate;
	}

	protected void setSampleRate(final double rate) {
		setLevel(rate);
	}

	/**
	 * Takes the chosen sample rate; subclasses hear of each change here.
	 */
	protected void setLevel(final double rate) {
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
	 * Hears of each change of the chosen buffer size: the block size field shows the size it
	 * formats from this device.
	 */
	public void addListener(final ParameterValue listener) {
		bufferSizeListeners.add(listener);
	}

	public void removeListener(final ParameterValue listener) {
		bufferSizeListeners.remove(listener);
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

	// ---- the model's names of the values above

	public void setInputCount(final int count) {
		setInputChannelCount(count);
		valueListeners.changed("inputCount", count);
	}

	public void setInputCountAttribute(final int count) {
		setInputCount(count);
	}

	public void setInputCountRef(final ParameterValue listener) {
		valueListeners.listen("inputCount", listener);
	}

	public void setInputCountRefField(final ParameterValue listener) {
		valueListeners.unlisten("inputCount", listener);
	}

	public void setOutputCount(final int count) {
		setOutputChannelCount(count);
		valueListeners.changed("outputCount", count);
	}

	public void setOutputCountAttribute(final int count) {
		setOutputCount(count);
	}

	public void setOutputCountRef(final ParameterValue listener) {
		valueListeners.listen("outputCount", listener);
	}

	public void setOutputCountRefField(final ParameterValue listener) {
		valueListeners.unlisten("outputCount", listener);
	}

	public void setInputNamesAttribute(final String[] names) {
		setInputNames(names);
		valueListeners.changed("inputNames", names);
	}

	public void setInputNamesRefAttribute(final ParameterValue listener) {
		valueListeners.listen("inputNames", listener);
	}

	public void setInputNamesRefValue(final ParameterValue listener) {
		valueListeners.unlisten("inputNames", listener);
	}

	public void setOutputNamesAttribute(final String[] names) {
		setOutputNames(names);
		valueListeners.changed("outputNames", names);
	}

	public void setOutputNamesRefAttribute(final ParameterValue listener) {
		valueListeners.listen("outputNames", listener);
	}

	public void setOutputNamesRefValue(final ParameterValue listener) {
		valueListeners.unlisten("outputNames", listener);
	}

	public double getSelectedSampleRate() {
		return sampleRate;
	}

	public void setSelectedSampleRate(final double rate) {
		setSampleRate(rate);
	}

	public void setSelectedSampleRateAttribute(final double rate) {
		setSampleRate(rate);
	}

	public void applySelectedSampleRateRefProperty(final ParameterValue listener) {
		sampleRateListeners.add(listener);
	}

	public void applySelectedSampleRateRefField(final ParameterValue listener) {
		sampleRateListeners.remove(listener);
	}

	public int getSelectedBlockSize() {
		return bufferSize;
	}

	public void setSelectedBlockSize(final int size) {
		setBufferSize(size);
	}

	public void setSelectedBlockSizeAttribute(final int size) {
		setBufferSize(size);
	}

	public void setSelectedBlockSizeRef(final ParameterValue listener) {
		bufferSizeListeners.add(listener);
	}

	public void setSelectedBlockSizeRefField(final ParameterValue listener) {
		bufferSizeListeners.remove(listener);
	}

	public int getPreferredBlockSize() {
		return defaultBufferSize;
	}

	public void setPreferredBlockSize(final int size) {
		setDefaultBufferSize(size);
		valueListeners.changed("preferredBlockSize", size);
	}

	public void setPreferredBlockSizeAttribute(final int size) {
		setPreferredBlockSize(size);
	}

	public void setPreferredBlockSizeRef(final ParameterValue listener) {
		valueListeners.listen("preferredBlockSize", listener);
	}

	public void setPreferredBlockSizeRefField(final ParameterValue listener) {
		valueListeners.unlisten("preferredBlockSize", listener);
	}

	public int getRecordingCorrectionOffset() {
		return recordingCorrectionOffset;
	}

	public void setRecordingCorrectionOffset(final int value) {
		recordingCorrectionOffset = (short) value;
		valueListeners.changed("recordingCorrectionOffset", value);
	}

	public void setRecordingCorrectionOffsetAttribute(final int value) {
		setRecordingCorrectionOffset(value);
	}

	public void setRecordingCorrectionOffsetRef(final ParameterValue listener) {
		valueListeners.listen("recordingCorrectionOffset", listener);
	}

	public void setRecordingCorrectionOffsetRefField(final ParameterValue listener) {
		valueListeners.unlisten("recordingCorrectionOffset", listener);
	}

	public int getActiveInputLatency() {
		return activeInputLatency;
	}

	public void setActiveInputLatency(final int value) {
		activeInputLatency = value;
		valueListeners.changed("activeInputLatency", value);
	}

	public void setActiveInputLatencyAttribute(final int value) {
		setActiveInputLatency(value);
	}

	public void setActiveInputLatencyRef(final ParameterValue listener) {
		valueListeners.listen("activeInputLatency", listener);
	}

	public void setActiveInputLatencyRefField(final ParameterValue listener) {
		valueListeners.unlisten("activeInputLatency", listener);
	}

	public int getActiveOutputLatency() {
		return activeOutputLatency;
	}

	public void setActiveOutputLatency(final int value) {
		activeOutputLatency = value;
		valueListeners.changed("activeOutputLatency", value);
	}

	public void setActiveOutputLatencyAttribute(final int value) {
		setActiveOutputLatency(value);
	}

	public void setActiveOutputLatencyRef(final ParameterValue listener) {
		valueListeners.listen("activeOutputLatency", listener);
	}

	public void setActiveOutputLatencyRefField(final ParameterValue listener) {
		valueListeners.unlisten("activeOutputLatency", listener);
	}

	public boolean isSoloAsCue() {
		return soloAsCue;
	}

	public void setSoloAsCue(final boolean value) {
		soloAsCue = value;
		valueListeners.changed("soloAsCue", value);
	}

	public void setSoloAsCueAttribute(final boolean value) {
		setSoloAsCue(value);
	}

	public void applySoloAsCueRefAttribute(final ParameterValue listener) {
		valueListeners.listen("soloAsCue", listener);
	}

	public void applySoloAsCueRefValue(final ParameterValue listener) {
		valueListeners.unlisten("soloAsCue", listener);
	}

	public boolean isMonoPreview() {
		return monoPreview;
	}

	public void setMonoPreview(final boolean value) {
		monoPreview = value;
		valueListeners.changed("monoPreview", value);
	}

	public void setMonoPreviewAttribute(final boolean value) {
		setMonoPreview(value);
	}

	public void applyMonoPreviewRefAttribute(final ParameterValue listener) {
		valueListeners.listen("monoPreview", listener);
	}

	public void applyMonoPreviewRefValue(final ParameterValue listener) {
		valueListeners.unlisten("monoPreview", listener);
	}

	public boolean isOverrideDriverTiming() {
		return overrideDriverTiming;
	}

	public void setOverrideDriverTiming(final boolean value) {
		overrideDriverTiming = value;
		valueListeners.changed("overrideDriverTiming", value);
	}

	public void setOverrideDriverTimingAttribute(final boolean value) {
		setOverrideDriverTiming(value);
	}

	public void applyOverrideDriverTimingRefAttribute(final ParameterValue listener) {
		valueListeners.listen("overrideDriverTiming", listener);
	}

	public void applyOverrideDriverTimingRefValue(final ParameterValue listener) {
		valueListeners.unlisten("overrideDriverTiming", listener);
	}

	public boolean hasAudioOutputDevices() {
		return hasOutputs;
	}

	public void setHasAudioOutputDevicesAttribute(final boolean value) {
		setHasOutputs(value);
		valueListeners.changed("hasAudioOutputDevices", value);
	}

	public void applyHasAudioOutputDevicesRefAttribute(final ParameterValue listener) {
		valueListeners.listen("hasAudioOutputDevices", listener);
	}

	public void applyHasAudioOutputDevicesRefValue(final ParameterValue listener) {
		valueListeners.unlisten("hasAudioOutputDevices", listener);
	}

	public boolean isWantsPowerOfTwoBlockSize() {
		return powerOfTwoOnly;
	}

	public void setWantsPowerOfTwoBlockSize(final boolean value) {
		setPowerOfTwoOnly(value);
		valueListeners.changed("wantsPowerOfTwoBlockSize", value);
	}

	public void setWantsPowerOfTwoBlockSizeAttribute(final boolean value) {
		setWantsPowerOfTwoBlockSize(value);
	}

	public void applyWantsPowerOfTwoBlockSizeRefAttribute(final ParameterValue listener) {
		valueListeners.listen("wantsPowerOfTwoBlockSize", listener);
	}

	public void applyWantsPowerOfTwoBlockSizeRefValue(final ParameterValue listener) {
		valueListeners.unlisten("wantsPowerOfTwoBlockSize", listener);
	}

	public UniqueNamedSetting getCueAndPreviewDestination() {
		return activeOutput;
	}

	public void setCueAndPreviewDestination(final UniqueNamedSetting output) {
		setActiveOutput(output);
	}

	public void setCueAndPreviewDestinationAttribute(final UniqueNamedSetting output) {
		setCueAndPreviewDestination(output);
	}

	public void setCueAndPreviewDestinationRefSlot(final ParameterValue listener) {
		valueListeners.listen("cueAndPreviewDestination", listener);
	}

	public void setCueAndPreviewDestinationRefSlotValue(final ParameterValue listener) {
		valueListeners.unlisten("cueAndPreviewDestination", listener);
	}

	public UniqueNamedSetting getExplicitlyChosenCueAndPreviewDestination() {
		return preferredOutput;
	}

	public void setExplicitlyChosenCueAndPreviewDestination(final UniqueNamedSetting output) {
		setPreferredOutput(output);
		valueListeners.changed("explicitlyChosenCueAndPreviewDestination", output);
	}

	public void setExplicitlyChosenCueAndPreviewDestinationAttribute(final UniqueNamedSetting output) {
		setExplicitlyChosenCueAndPreviewDestination(output);
	}

	public void setExplicitlyChosenCueAndPreviewDestinationRefSlot(final ParameterValue listener) {
		valueListeners.listen("explicitlyChosenCueAndPreviewDestination", listener);
	}

	public void setExplicitlyChosenCueAndPreviewDestinationRefSlotValue(final ParameterValue listener) {
		valueListeners.unlisten("explicitlyChosenCueAndPreviewDestination", listener);
	}

	// ---- the user defined busses, as the model lists them

	public List getUserDefinedAudioInputBuses() {
		return inputs;
	}

	public int getUserDefinedAudioInputBusCount() {
		return inputs.size();
	}

	public UniqueNamedSetting getInputBusAt(final int index) {
		return inputs.get(index);
	}

	public int indexOfInputBus(final UniqueNamedSetting bus) {
		return inputs.indexOf(bus);
	}

	public void setInputBusAt(final UniqueNamedSetting bus, final int index) {
		setInputBusAtFlag(bus, index, true);
	}

	/**
	 * Inserts the input bus at the index; its listeners and the hook are told only when notify is set.
	 */
	public void setInputBusAtFlag(final UniqueNamedSetting bus, final int index, final boolean notify) {
		inputs.add(index, bus);
		if (notify) {
			valueListeners.inserted("inputBuses", inputs, index, 1);
			inputAdded(bus, index);
		}
	}

	public void clearInputBuses() {
		valueListeners.removing("inputBuses", inputs, 0, inputs.size());
		inputs.clear();
	}

	public void setInputBusPayload(final ActionRef listener) {
		valueListeners.listenList("inputBuses", listener);
	}

	public void setInputBusPayloadField(final ActionRef listener) {
		valueListeners.unlistenList("inputBuses", listener);
	}

	public List getUserDefinedAudioOutputBuses() {
		return outputs;
	}

	public int getUserDefinedAudioOutputBusCount() {
		return outputs.size();
	}

	public UniqueNamedSetting getOutputBusAt(final int index) {
		return outputs.get(index);
	}

	public int indexOfOutputBus(final UniqueNamedSetting bus) {
		return outputs.indexOf(bus);
	}

	public void setOutputBusAt(final UniqueNamedSetting bus, final int index) {
		setOutputBusAtFlag(bus, index, true);
	}

	/**
	 * Inserts the output bus at the index; its listeners and the hook are told only when notify is set.
	 */
	public void setOutputBusAtFlag(final UniqueNamedSetting bus, final int index, final boolean notify) {
		outputs.add(index, bus);
		if (notify) {
			valueListeners.inserted("outputBuses", outputs, index, 1);
			outputAdded(bus, index);
		}
	}

	public void clearOutputBuses() {
		valueListeners.removing("outputBuses", outputs, 0, outputs.size());
		outputs.clear();
	}

	public void setOutputBusPayload(final ActionRef listener) {
		valueListeners.listenList("outputBuses", listener);
	}

	public void setOutputBusPayloadField(final ActionRef listener) {
		valueListeners.unlistenList("outputBuses", listener);
	}
}
