/*
 * Keeps one audio device's input and output busses, its list of allowed sizes with matching
 * levels, and the routing view over its outputs. Bus changes come in through the
 * inputAdded/outputAdded style callbacks, the add and remove helpers, reading from a document, and
 * copying. Each path ends by picking the active output again, updating the has-outputs flag and
 * telling the enclosing ResourceDocument, if one exists. The routing view has to be rebuilt
 * whenever the outputs list may have been replaced, and initialize must run before getRouting or
 * onDrop is used.
 */
package com.drarovan.controlsurface.prefs;

import com.drarovan.base.serial.CannotConvertTypeException;
import com.drarovan.base.serial.InvalidClassIdentifierException;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.base.serial.InvalidPropertyIdentifierException;
import com.drarovan.base.serial.InvalidUUIDException;
import com.drarovan.base.serial.binary.InvalidCharInStringException;
import com.drarovan.base.serial.binary.UnknownStringEncodingException;
import com.drarovan.base.serial.binary.UnknownTypeIdentifierException;
import com.drarovan.base.serial.file.DocumentConversionException;
import com.drarovan.base.serial.file.IncorrectMaginNumberException;
import com.drarovan.base.serial.file.InvalidDocumentVersionException;
import com.drarovan.base.serial.file.InvalidFileHeaderException;
import com.drarovan.base.serial.file.InvalidMetaDataClassNameException;
import com.drarovan.base.serial.file.InvalidMetaDataValueException;
import com.drarovan.base.serial.file.MissingMetaDataValueException;
import com.drarovan.base.serial.file.UnknownSerializationFormatException;
import com.drarovan.base.serial.file.UnnamedMetaValueException;
import com.drarovan.base.serial.file.UnsupportedFileFormatVersionException;
import com.drarovan.base.serial.json.InvalidItemFoundInObjectListException;
import com.drarovan.base.serial.json.ScannerException;
import com.drarovan.base.serial.json.UnexpectedIdentifierException;
import com.drarovan.base.serial.json.UnexpectedTokenException;
import com.drarovan.base.serial.json.ValueOutOfRangeException;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.serial.CannotReadAbstractObjectException;
import com.drarovan.ramona.serial.CouldNotReadRelationshipItemException;
import com.drarovan.ramona.serial.ExpectedStringToObjectMapForPerDisplayRelationshipException;
import com.drarovan.ramona.serial.InvalidNumberOfObjectsInOneToManyRelationshipException;
import com.drarovan.ramona.serial.MissingPropertyException;
import com.drarovan.ramona.serial.NullValueNotAllowedException;
import com.drarovan.ramona.serial.StringTooLongException;
import com.drarovan.ramona.serial.StringTooShortException;
import com.drarovan.ramona.serial.UnexpectedObjectTypeException;
import com.drarovan.ramona.serial.UnknownClassIDException;
import com.drarovan.ramona.serial.UnknownClassNameException;
import com.drarovan.ramona.serial.UnknownEnumValueException;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import unnamed.AudioDeviceInfo;
import unnamed.AudioDeviceRef;
import unnamed.AudioTimingSettings;
import unnamed.ChannelLayoutSource;
import unnamed.Checks;
import unnamed.EndpointItem;
import unnamed.IndexedCollection;
import unnamed.ItemContainer;
import unnamed.NamedSetting;
import unnamed.SettingsContext;
import unnamed.SortedListView;
import unnamed.ValueList;

public class AudioOutputPrefs extends AudioPrefsBase implements ChannelLayoutSource, ItemContainer, AudioDeviceInfo, AudioDeviceRef, AudioDeviceSettings, EndpointItem {

	/**
	 * Runs with zero input and output channels, then setupDefaults. The assert checks the result
	 * only when assertions are enabled.
	 */
	public static AudioOutputPrefs create(String name, String label) {
		AudioOutputPrefs prefs = new AudioOutputPrefs();
		prefs.initialize(name, label, 0, 0);
		prefs.setupDefaults();
		assert Checks.ensure(prefs.isValid());
		return prefs;
	}

	protected AudioOutputPrefs() {
		
	}

	/**
	 * Binds this device to the owner as the value of the member (the one its host API views and
	 * binds bound preferences under); the member's listeners hear of it.
	 */
	public void bind(final unnamed.ObjectParameter member, final com.drarovan.ramona.core.ModelObject owner) {
		new com.drarovan.ramona.core.ResParameter(owner, member).setValue(this);
	}
	
	/**
	 * Sets channel counts with empty name arrays, then builds the routing view. Callers that read
	 * the routing rely on it being built here.
	 */
	protected final void initialize(String name, String label, int numInputs, int numOutputs) {
		super.setNameAndLabel(name, label);
		setChannelCounts(numInputs, numOutputs, new String[0], new String[0]);
		initRouting();
	}
	
	@Override
	public void beginRead(com.drarovan.ramona.serial.DocumentReader reader) throws InvalidDocumentException {
		// The name arrays are reset to empty after the base begins reading, so they start from
		// nothing rather than from the previous state.
		super.beginRead(reader);
		setInputNames(new String[0]);
		setOutputNames(new String[0]);
	}

	@Override
	protected void setAudioEngineIndex(int audioEngineIndex) {
		super.setAudioEngineIndex(audioEngineIndex);
		// The engine is given the engineDeviceId field after the base update, not the argument
		// passed in.
		com.drarovan.flt.app.Application.get().getAudioEngine().setEngineIndex(engineDeviceId);
	}
	
	/**
	 * Replaces any earlier view with a new one over the current outputs property. It has to be
	 * called again after the list is read or copied, or the view would keep pointing at the old
	 * list.
	 */
	private void initRouting() {
		com.drarovan.ramona.core.ListProperty list = getOutputsProperty();
		OutputComparator comparator = new OutputComparator(this);
		OutputDeviceFilter filter = new OutputDeviceFilter(this);
		routing = new SortedListView(list, comparator, filter);
	}
	
	@Override
	public void read(com.drarovan.ramona.serial.DocumentReader reader) throws InvalidDocumentException {
		// The derived output state is refreshed first. The stored size is then cleared to 0 if it
		// fails isValidChannel under the flags that were read, while 0 itself is kept as it is.
		super.read(reader);
		refreshOutputs();
		if (bufferSize != 0 && !isValidChannel(bufferSize)) {
			bufferSize = 0;
		}
	}

	@Override
	public void initAfterCopy(com.drarovan.ramona.core.ModelObject newBase) {
		super.initAfterCopy(newBase);
		// A copy takes the outputs list of its base, so the derived state is rebuilt here as well.
		refreshOutputs();
	}
	
	private void refreshOutputs() {
		// If no activated output counts, the first speaker output is activated before the
		// has-outputs update, the routing rebuild and the default selection.
		if (!hasNonNormalOutputs()) {
			Iterator<UniqueNamedSetting> it = outputList().iterator();
			while (it.hasNext()) {
				UniqueNamedSetting device = it.next();
				if (device.getRole().equals(AudioBusRole.SPEAKERS)) {
					device.setActivated(true);
					break;
				}
			}
		}
		// The flag is recomputed from the count, which may have changed after a read or copy,
		// before routing and selection run.
		setHasOutputs(getOutputCount() > 0);
		initRouting();
		selectDefaultOutput();
	}
	
	public Res getResource() {
		return (Res) getParentResource();
	}

	@Override
	public String getResourceName() {
		Res res = getResource();
		assert Checks.require(res != null);
		return res.getDisplayName();
	}
	
	@Override
	public String toString() {
		// The channel counts are shown only when both are non-zero. For example, with 2 inputs and
		// 8 outputs this gives "Name (2-8)"; otherwise only the device name appears.
		if (getInputChannelCount() > 0 && getOutputChannelCount() > 0) {
			return getDeviceName() + " (" + getInputChannelCount() + "-" + getOutputChannelCount() + ")";
		}
		return getDeviceName();
	}
	
	/**
	 * Rebuilds the allowed-size list: 0 comes first, followed by each valid value from minIndex up
	 * to the smaller of maxIndex and 2048. setPowerOfTwoOnly must run before the loop because
	 * isValidChannel reads it. For example, min 32, max 4096 and incr 32 try 32, 64, up to 2048.
	 */
	public void configureChannels(int channelCount, int minIndex, int maxIndex, int incr, boolean sdkChannels) {
		setPowerOfTwoOnly(sdkChannels);
		setDefaultBufferSize(channelCount);
		busIndices.clear();
		// A stored size of 0 counts as already present, because 0 is always added.
		boolean selectedFound = bufferSize == 0;
		busIndices.add(0);
		// A step of zero or less is raised to 1, so the loop always moves forward.
		incr = Math.max(1, incr);
		for (int i = minIndex; i <= Math.min(2048, maxIndex); i += incr) {
			if (isValidChannel(i)) {
				busIndices.add(i);
				if (bufferSize == i) {
					selectedFound = true;
				}
			}
		}
		// If the stored size did not survive the new list, it falls back to channelCount when that
		// is valid, and to 0 otherwise.
		if (!selectedFound) {
			selectBufferSize(isValidChannel(channelCount) ? channelCount : 0);
		}
		getResource().indicesChanged();
	}

	@Override
	protected void setBufferSize(int audioEngineIndex) {
		assert Checks.check(audioEngineIndex == 0 || isValidChannel(audioEngineIndex));
		super.setBufferSize(audioEngineIndex);
	}

	/**
	 * Index 0 holds 0.0 so the levels line up with the leading 0 in the size list; n values give
	 * n+1 entries. A null array throws NullPointerException after the list has already been
	 * cleared.
	 */
	public void setLevels(double levels[]) {
		this.levels.clear();
		this.levels.add(0.0);
		for (double level : levels) {
			this.levels.add(level);
		}
		getResource().levelsChanged();
	}
	
	/**
	 * Invalid entries are dropped and the rest are sorted in ascending order. Duplicates are kept.
	 * The assert expects numChannels itself to remain in the list.
	 */
	public void setSelectedIndices(int numChannels, int[] indices) {
		setDefaultBufferSize(numChannels);
		busIndices.clear();
		for (int index : indices) {
			if (isValidChannel(index)) {
				busIndices.add(index);
			}
		}
		busIndices.sort(Integer::compare);
		assert Checks.ensure(busIndices.contains(numChannels));
		getResource().indicesChanged();
	}
	
	/**
	 * Accepts a value only if the block-size check passes and, in power-of-two mode, n & (n-1) is
	 * 0. For example, 64 & 63 is 0 and is accepted, while 48 & 47 is 32 and is rejected.
	 */
	public boolean isValidChannel(int numChannels) {
		if (!AudioTimingSettings.isValidBlockSize(numChannels)) {
			return false;
		}
		if (powerOfTwoOnly && (numChannels & (numChannels - 1)) != 0) {
			return false;
		}
		// values above 1024 need one of the small prime factors 2, 3, 5 or 7
		if (numChannels > 1024 && numChannels % 2 != 0 && numChannels % 3 != 0 && numChannels % 5 != 0 && numChannels % 7 != 0) {
			return false;
		}
		return true;
	}
	
	public IndexedCollection getLevels() {
		return levels;
	}
	
	public IndexedCollection getIndices() {
		return busIndices;
	}
	
	@Override
	public void inputAdded(UniqueNamedSetting source, int overwriteIndex) {
		super.inputAdded(source, overwriteIndex);
		notifyEditor(false);
	}
	
	@Override
	public void inputRemoved(UniqueNamedSetting source, int index, boolean notify) {
		super.inputRemoved(source, index, notify);
		notifyEditor(false);
	}

	@Override
	public void outputAdded(UniqueNamedSetting output, int channelIndex) {
		super.outputAdded(output, channelIndex);
		selectDefaultOutput();
		ResourceDocument doc = getEditor();
		if (doc != null) {
			doc.applyState(false);
		}
		setHasOutputs(true);
	}

	@Override
	public void outputRemoved(UniqueNamedSetting output, int index, boolean keepActivated) {
		super.outputRemoved(output, index, keepActivated);
		// A removed preferred output is cleared before any new choice is made, so
		// selectDefaultOutput cannot pick it again.
		if (output == preferredOutput) {
			setPreferredOutput((UniqueNamedSetting)null);
		}
		if (output == activeOutput) {
			selectDefaultOutput();
		}
		ResourceDocument editor = getEditor();
		if (editor != null) {
			editor.applyState(false);
		}
		setHasOutputs(getOutputCount() > 0);
	}
	
	@Override
	public void outputUpdated(UniqueNamedSetting device) {
		super.outputUpdated(device);
		selectDefaultOutput();
	}

	@Override
	public void removeInput(UniqueNamedSetting input) {
		deleteInput(input, true);
	}
	
	/**
	 * The preferred output wins whenever one is set, even over a headphones output.
	 */
	private void selectDefaultOutput() {
		if (preferredOutput != null) {
			setActiveOutput(preferredOutput);
		} else {
			setActiveOutput(findDefaultOutput());
		}
	}
	
	/**
	 * Picks by priority: the first headphones output, then the first speakers output, then the
	 * first output of any role. It returns null only when there are no outputs, which matches the
	 * invariant that activeOutput is null exactly when the count is 0.
	 */
	private UniqueNamedSetting findDefaultOutput() {
		final List<UniqueNamedSetting> outs = outputList();
		for (UniqueNamedSetting out : outs) {
			if (out.getRole() == AudioBusRole.HEADPHONES) {
				return out;
			}
		}
		for (UniqueNamedSetting out : outs) {
			if (out.getRole() == AudioBusRole.SPEAKERS) {
				return out;
			}
		}
		if (!outs.isEmpty()) {
			return outs.get(0);
		}
		return null;
	}

	public UniqueNamedSetting findInputByName(String name) {
		for (UniqueNamedSetting input : inputList()) {
			if (input.getName().equals(name)) {
				return input;
			}
		}
		return null;
	}

	public UniqueNamedSetting findOutputByName(String name) {
		for (UniqueNamedSetting output : outputList()) {
			if (output.getName().equals(name)) {
				return output;
			}
		}
		return null;
	}
	
	/**
	 * Returns the first speakers output, or output 0 if none exists, or null when there are no
	 * outputs.
	 */
	public DropEvent findSpeakers() {
		for (UniqueNamedSetting device : outputList()) {
			if (device.getRole().equals(AudioBusRole.SPEAKERS)) {
				return device;
			}
		}
		if (getOutputCount() > 0) {
			return getOutput(0);
		}
		return null;
	}

	public final UniqueNamedSetting addOutput(BusType channelCount, AudioBusRole busRole){
		return addOutput(uniqueOutputName(channelCount, busRole), channelCount, busRole);
	}
	
	public UniqueNamedSetting addOutput(String name, BusType channelCount, AudioBusRole role) {
		// Channels are null only when the device has fewer output channels than the bus type
		// needs; in that case nothing is created and null is returned.
		byte[] channels = findChannels(channelCount, false);
		if (channels != null) {
			UniqueNamedSetting uniqueNamedSetting = createOutput(name, channelCount, channels);
			uniqueNamedSetting.setRole(role);
			appendOutput(uniqueNamedSetting);
			// The check runs after the append, so the new output is activated only when no counted
			// activated output exists yet.
			uniqueNamedSetting.setActivated(!hasNonNormalOutputs());
			onOutputCreated(uniqueNamedSetting);
			return uniqueNamedSetting;
		}
		return null;
	}

	protected UniqueNamedSetting createOutput(String name, BusType channelCount, byte[] channels) {
		return UniqueNamedSetting.create(name, channelCount, channels);
	}
	
	protected void onOutputCreated(UniqueNamedSetting uniqueNamedSetting) {
		
	}
	
	// True if an activated output exists; normal outputs count only when no output has another role
	private boolean hasNonNormalOutputs() {
		boolean anyNormal = false;
		for (UniqueNamedSetting output : outputList()) {
			if (!output.getRole().equals(AudioBusRole.NORMAL_OUTPUT)) {
				anyNormal = true;
				break;
			}
		}
		Iterator<UniqueNamedSetting> it = outputList().iterator();
		while (it.hasNext()) {
			UniqueNamedSetting device = it.next();
			if (device.isActivated()) {
				if (!(device.getRole().equals(AudioBusRole.NORMAL_OUTPUT)) || !anyNormal) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Tries the base name first and then appends 2, 3 and so on until no output has that name. For
	 * example, with "Speakers" and "Speakers 2" taken, the result is "Speakers 3". Roles other
	 * than speakers and headphones are named by bus type, and any other type throws.
	 */
	protected String uniqueOutputName(BusType channelCount, AudioBusRole role) {
		String uniqueName;
		if (role == AudioBusRole.SPEAKERS) {
			uniqueName = "Speakers";
			for (int i = 2; findOutputByName(uniqueName) != null; i++) {
				uniqueName = "Speakers " + i;
			}
		} else if (role == AudioBusRole.HEADPHONES) {
			uniqueName = "Headphones";
			for (int i = 2; findOutputByName(uniqueName) != null; i++) {
				uniqueName = "Headphones " + i;
			}
		} else {
			switch (channelCount) {
			case MONO:
				uniqueName = "Mono Out";
				for (int i = 2; findOutputByName(uniqueName) != null; i++) {
					uniqueName = "Mono Out " + i;
				}
				break;
			case STEREO:
				uniqueName = "Stereo Out";
				for (int i = 2; findOutputByName(uniqueName) != null; i++) {
					uniqueName = "Stereo Out " + i;
				}
				break;
			default:
				throw new IllegalStateException();
			}
		}
		return uniqueName;
	}
	
	public void removeOutput(UniqueNamedSetting device) {
		deleteOutput(device, true);
	}
	
	/**
	 * Prefers a free slot; if none is free, it takes the default channels, which may overlap
	 * busses that already exist.
	 */
	protected byte[] findChannels(BusType channelCount, boolean inputs) {
		byte[] channels = findFreeChannels(channelCount, inputs);
		if (channels != null) {
			return channels;
		}
		return defaultChannels(channelCount, inputs);
	}
	
	/**
	 * Scans slots aligned to the bus width: stereo on 6 channels tries 0-1, 2-3 and 4-5. A slot is
	 * free only if no bus in the same direction uses any of its channels. For example, with one
	 * output on [0,1], a stereo request returns [2,3].
	 */
	protected byte[] findFreeChannels(BusType channelCount, boolean inputs) {
		assert Checks.require(channelCount != null);
		int ch = channelCount.equals(BusType.STEREO) ? 2 : 1;
		int channelCountTotal = inputs ? getInputChannelCount() : getOutputChannelCount();
		for (int i = 0; i <= channelCountTotal - ch; i += ch) {
			boolean free = true;
			for (int j = 0; j < ch; j++) {
				int chn = i + j;
				for (UniqueNamedSetting output : (inputs ? inputList() : outputList())) {
					byte[] chns = output.getChannels();
					for (byte testChannel : chns) {
						if (testChannel == chn) {
							free = false;
						}
					}
				}
			}
			if (free) {
				byte[] chns = new byte[ch];
				for (int j = 0; j < ch; j++) {
					chns[j] = (byte)(i + j);
				}
				return chns;
			}
		}
		return null;
	}
	
	/**
	 * Returns channel 0, or channels 0 and 1 for stereo, without checking whether they are in use.
	 * It returns null only when the device has too few channels in that direction.
	 */
	protected byte[] defaultChannels(BusType channelCount, boolean inputs) {
		assert Checks.require(channelCount != null);
		int ch = channelCount.equals(BusType.STEREO) ? 2 : 1;
		if (ch > (inputs ? getInputChannelCount() : getOutputChannelCount())) {
			return null;
		}
		byte[] chns = new byte[ch];
		for (int i = 0; i < ch; i++) {
			chns[i] = (byte)i;
		}
		return chns;
	}
	
	public List listOutputs(boolean inputs) {
		return inputs ? inputList() : outputList();
	}

	/**
	 * listOutputs under the name a configuration overrides it by.
	 */
	public List listChannels(boolean inputs) {
		return listOutputs(inputs);
	}
	
	/**
	 * The model's actions on the busses: add_audio_input_bus, delete_audio_input_bus and
	 * add_audio_output_bus.
	 */
	public UniqueNamedSetting addAudioInputBus(final BusType type) {
		return addInput(type);
	}

	public void deleteAudioInputBus(final UniqueNamedSetting input) {
		removeInput(input);
	}

	public UniqueNamedSetting addAudioOutputBus(final BusType type, final AudioBusRole role) {
		return addOutput(type, role);
	}

	public final UniqueNamedSetting addInput(BusType channelCount) {
		return addInput(uniqueInputName(channelCount), channelCount);
	}
	
	/**
	 * Inputs are created through createOutput as well, but unlike outputs they are given no role
	 * and are not activated here.
	 */
	public UniqueNamedSetting addInput(String name, BusType channelCount) {
		byte[] channels = findChannels(channelCount, true);
		if (channels != null) {
			UniqueNamedSetting uniqueNamedSetting = createOutput(name, channelCount, channels);
			appendInput(uniqueNamedSetting);
			onOutputCreated(uniqueNamedSetting);
			return uniqueNamedSetting;
		}
		return null;
	}
	
	/**
	 * Uses the same numbering scheme as output names, checked against input names only. For
	 * example, with "Mono In" taken, the result is "Mono In 2".
	 */
	protected String uniqueInputName(BusType channelCount) {
		String uniqueName;
		switch (channelCount) {
		case MONO:
			uniqueName = "Mono In";
			for (int i = 2; findInputByName(uniqueName) != null; i++) {
				uniqueName = "Mono In " + i;
			}
			break;
		case STEREO:
			uniqueName = "Stereo In";
			for (int i = 2; findInputByName(uniqueName) != null; i++) {
				uniqueName = "Stereo In " + i;
			}
			break;
		default:
			throw new IllegalStateException();
		}
		return uniqueName;
	}
	
	@Override
	protected void setInputsEnabled(boolean enabled) {
		super.setInputsEnabled(enabled);
		com.drarovan.flt.app.Application.get().settingsChanged();
	}
	
	@Override
	protected void setOutputsEnabled(boolean enabled) {
		super.setOutputsEnabled(enabled);
		com.drarovan.flt.app.Application.get().settingsChanged();
	}
	
	@Override
	public void remove(NamedSetting item) {
		removeSetting(item);
	}
	
	@Override
	protected void updateRoute(UniqueNamedSetting route) {
		super.updateRoute(route);
		com.drarovan.flt.app.Application.get().settingsChanged();
	}
	
	/**
	 * After the routing view is refreshed, the default output is chosen again, since the order or
	 * content may have changed.
	 */
	protected void onDrop(DropEvent device) {
		assert Checks.require(routing != null);
		if (routing != null) {
			routing.refresh();
		}
		selectDefaultOutput();
	}
	
	public SortedListView getRouting() {
		assert Checks.require(routing != null);
		return routing;
	}
	
	@Override
	protected void setLevel(double volume) {
		super.setLevel(volume);
		notifyEditor(true);
		// The settings are applied to the resource through runDeferred rather than in this call;
		// the editor has already been notified.
		runDeferred(() -> {
			getResource().applySettings(AudioOutputPrefs.this);
		});
	}

	@Override
	protected void updateValue(int value) {
		super.updateValue(value);
		notifyEditor(true);
	}
	
	@Override
	protected void setActive(boolean active) {
		assert Checks.check(getResource().isEditable());
		super.setActive(active);
		notifyEditor(true);
	}
	
	public void ensureStereoInput() {
		if (getInputChannelCount() > 0 && getInputCount() == 0) {
			addInput(BusType.STEREO);
		}
	}
	
	/**
	 * Gives a device that has channels but no busses one stereo input and, for outputs, one stereo
	 * speakers output. Both checks are independent.
	 */
	public void ensureStereoOutputs() {
		if (getInputChannelCount() > 0 && getInputCount() == 0) {
			addInput(BusType.STEREO);
		}
		if (getOutputChannelCount() > 0 && getOutputCount() == 0) {
			addOutput(BusType.STEREO, AudioBusRole.SPEAKERS);
		}
	}
	
	@Override
	protected void setInputChannelCount(int value) {
		// Any later change to the channel count ensures that at least one input bus exists while
		// channels exist.
		super.setInputChannelCount(value);
		ensureStereoInput();
	}
	
	@Override
	protected void setOutputChannelCount(int value) {
		super.setOutputChannelCount(value);
		ensureStereoOutputs();
	}
	
	/**
	 * Does nothing when this object has no ResourceDocument ancestor. The flag is passed on as the
	 * audioEngine argument of applyState.
	 */
	private void notifyEditor(boolean audioEngine) {
		ResourceDocument editor = getEditor();
		if (editor != null) {
			editor.applyState(audioEngine);
		}
	}
	
	public ResourceDocument getEditor() {
		return findAncestor(ResourceDocument.class);
	}
	
	public boolean isAllowed() {
		return true;
	}
	
	public boolean isAllowedIndex(int numInputs) {
		return true;
	}
	
	public boolean isAllowedCount(int numOutputs) {
		return true; 
	}

	public SettingsContext getDeviceSettingsContext() {
		return getSettingsContext();
	}

	public List getInputs() {
		return inputList();
	}
	
	public List getOutputs() {
		return outputList();
	}
	
	@Override
	public void validate() throws InvariantFailedException {
		super.validate();
		assert Checks.check(checkInvariants());
	}
	
	/**
	 * Requires three things: the active output is null only when there are no outputs, and the
	 * active and preferred outputs, when set, are items of this object. It returns true so that it
	 * can be wrapped in an assert.
	 */
	private boolean checkInvariants() {
		assert Checks.require(activeOutput == null ? getOutputCount() == 0 : true);
		assert Checks.require(activeOutput != null ? indexOfItem(activeOutput) >= 0 : true);
		assert Checks.require(preferredOutput != null ? indexOfItem(preferredOutput) >= 0 : true);
		return true;
	}

	/**
	 * The levels entries correspond to the busIndices entries: both begin with a placeholder at
	 * index 0.
	 */
	private ValueList levels;
	private ValueList busIndices;	
	private SortedListView routing;
	
	{
		levels = new ValueList();
		busIndices = new ValueList();
	}
}
