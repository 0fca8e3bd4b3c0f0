/*
 * Holds the MIDI preference values and item lists behind one shared instance that getInstance
 * makes on first use. Each scalar value changes through its set method, which the write method
 * calls; the setter stores the value and tells that value's listeners in the NamedValueListeners
 * only when the new value differs. The assign...Value methods add such a listener and the other
 * ...Value methods remove it. Each item list is read through a read-only view, a count, indexed
 * get and indexOf, and changed through insert and reset methods that set or clear each item's
 * parent; updateMidiDevices keeps the input and output device lists in step with the ports the
 * engine reports. List observers and modified flags are kept in their own collections, keyed by
 * list name and by item.
 */
package com.drarovan.controlsurface.prefs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import unnamed.ActionRef;
import unnamed.ControlSurfaceDescriptor;
import unnamed.MarkerM;
import unnamed.MarkerO;
import unnamed.MidiDeviceInfo;
import unnamed.ParameterValue;
import unnamed.PresetHolder;
import unnamed.UuidDescriptor;

/**
 * The MIDI preferences: the control surfaces and their feedback color palette, the MIDI input and
 * output devices and the settings of the output devices, the control surfaces deleted and the
 * editors running, whether control surfaces are being detected (and controllers found are added
 * by themselves, and conflicts were found), the MIDI timecode rate and the controller take-over
 * mode. Listeners of a value hear of each change of it; the preference items that changed are
 * kept as modified.
 */
public class MidiPreferenceState extends PreferenceObject {
	/**
	 * Null until the first getInstance call; the constructor is public, so other instances can be
	 * made, but they are not this shared one.
	 */
	private static MidiPreferenceState instance;

	/**
	 * The preferences every caller shares; made on first use.
	 */
	public static synchronized MidiPreferenceState getInstance() {
		// The method is synchronized, so two threads calling it at once cannot each build their
		// own instance.
		if (instance == null) {
			instance = new MidiPreferenceState();
		}
		return instance;
	}

	/**
	 * Starting values: the "Classic" palette, and adding detected controllers on; the other
	 * booleans start false, and the rate and take-over mode stay null until set.
	 */
	String feedbackColorPalette = "Classic";
	boolean detectingControlSurfaces;
	boolean automaticallyAddDetectedControllers = true;
	boolean foundConflictsDuringAutoDetection;
	MidiTimecodeRate midiTimecodeRate;
	ControllerTakeOverMode controllerTakeOverMode;
	List controlSurfaces = new ArrayList();
	List midiInputDevices = new ArrayList();
	List midiOutputDevices = new ArrayList();
	List midiOutputDeviceSettings = new ArrayList();
	List deletedControlSurfaceInfos = new ArrayList();
	List runningEditorInstances = new ArrayList();
	/**
	 * Scalar value listeners by value name; changed copies a name's listener list before
	 * notifying, so a listener may remove itself while it is being told.
	 */
	private final NamedValueListeners listeners = new NamedValueListeners();
	/**
	 * Observers of the item lists by list name, such as "controlSurfaces"; the same observer can
	 * be added twice and then needs two removals, since unobserve takes out one occurrence.
	 */
	private final Map<String, List<ActionRef>> listObservers = new HashMap<>();
	/**
	 * Items are found by equals and hashCode, so two equal items share one modified flag.
	 */
	private final Set<Object> modified = new HashSet<>();

	public MidiPreferenceState() {
	}

	private void observe(final String key, final ActionRef observer) {
		// computeIfAbsent makes a key's list when its first observer arrives.
		listObservers.computeIfAbsent(key, k -> new ArrayList<>()).add(observer);
	}

	private void unobserve(final String key, final ActionRef observer) {
		final List<ActionRef> list = listObservers.get(key);
		// Removing an observer under a key that never had one does nothing.
		if (list != null) {
			list.remove(observer);
		}
	}

	/**
	 * Marks a preference item as changed (or not) since the preferences were stored.
	 */
	public void setModified(final Object item, final boolean isModified) {
		if (isModified) {
			modified.add(item);
		} else {
			modified.remove(item);
		}
	}

	public boolean isModified(final Object item) {
		return modified.contains(item);
	}

	public String getFeedbackColorPalette() {
		return feedbackColorPalette;
	}

	public void setFeedbackColorPalette(final String value) {
		// Objects.equals lets null be compared with a palette name without throwing; setting the
		// same value again sends no event.
		if (!Objects.equals(feedbackColorPalette, value)) {
			feedbackColorPalette = value;
			// Listeners receive the new value, not the old one.
			listeners.changed("feedbackColorPalette", value);
		}
	}

	public void writeFeedbackColorPalette(final String value) {
		// Goes through the setter, so the no-change check and the event apply here too.
		setFeedbackColorPalette(value);
	}

	public void assignFeedbackColorPaletteValue(final ParameterValue listener) {
		listeners.listen("feedbackColorPalette", listener);
	}

	public void setFeedbackColorPaletteValue(final ParameterValue listener) {
		// Removes a listener that assignFeedbackColorPaletteValue added; a listener never added is
		// ignored.
		listeners.unlisten("feedbackColorPalette", listener);
	}

	public boolean isDetectingControlSurfaces() {
		return detectingControlSurfaces;
	}

	public void setDetectingControlSurfaces(final boolean value) {
		if (detectingControlSurfaces != value) {
			detectingControlSurfaces = value;
			// The boolean is boxed when passed on, so listeners receive a Boolean object.
			listeners.changed("detectingControlSurfaces", value);
		}
	}

	public void writeDetectingControlSurfaces(final boolean value) {
		setDetectingControlSurfaces(value);
	}

	public void assignDetectingControlSurfacesValue(final ParameterValue listener) {
		listeners.listen("detectingControlSurfaces", listener);
	}

	public void writeDetectingControlSurfacesValue(final ParameterValue listener) {
		// Removes a listener that assignDetectingControlSurfacesValue added.
		listeners.unlisten("detectingControlSurfaces", listener);
	}

	public boolean shouldAutomaticallyAddDetectedControllers() {
		return automaticallyAddDetectedControllers;
	}

	public void setAutomaticallyAddDetectedControllers(final boolean value) {
		if (automaticallyAddDetectedControllers != value) {
			automaticallyAddDetectedControllers = value;
			listeners.changed("automaticallyAddDetectedControllers", value);
		}
	}

	public void writeAutomaticallyAddDetectedControllers(final boolean value) {
		setAutomaticallyAddDetectedControllers(value);
	}

	public void assignAutomaticallyAddDetectedControllersValue(final ParameterValue listener) {
		listeners.listen("automaticallyAddDetectedControllers", listener);
	}

	public void writeAutomaticallyAddDetectedControllersValue(final ParameterValue listener) {
		listeners.unlisten("automaticallyAddDetectedControllers", listener);
	}

	public boolean hasFoundConflictsDuringAutoDetection() {
		return foundConflictsDuringAutoDetection;
	}

	public void setFoundConflictsDuringAutoDetection(final boolean value) {
		if (foundConflictsDuringAutoDetection != value) {
			foundConflictsDuringAutoDetection = value;
			listeners.changed("foundConflictsDuringAutoDetection", value);
		}
	}

	public void writeFoundConflictsDuringAutoDetection(final boolean value) {
		setFoundConflictsDuringAutoDetection(value);
	}

	public void assignFoundConflictsDuringAutoDetectionValue(final ParameterValue listener) {
		listeners.listen("foundConflictsDuringAutoDetection", listener);
	}

	public void writeFoundConflictsDuringAutoDetectionValue(final ParameterValue listener) {
		listeners.unlisten("foundConflictsDuringAutoDetection", listener);
	}

	public MidiTimecodeRate getMidiTimecodeRate() {
		return midiTimecodeRate;
	}

	public void setMidiTimecodeRate(final MidiTimecodeRate value) {
		if (!Objects.equals(midiTimecodeRate, value)) {
			midiTimecodeRate = value;
			// Null is accepted; going from a rate back to null tells the listeners null.
			listeners.changed("midiTimecodeRate", value);
		}
	}

	public void writeMidiTimecodeRate(final MidiTimecodeRate value) {
		setMidiTimecodeRate(value);
	}

	public void assignMidiTimecodeRateValue(final ParameterValue listener) {
		listeners.listen("midiTimecodeRate", listener);
	}

	public void writeMidiTimecodeRateValue(final ParameterValue listener) {
		listeners.unlisten("midiTimecodeRate", listener);
	}

	public ControllerTakeOverMode getControllerTakeOverMode() {
		return controllerTakeOverMode;
	}

	/**
	 * Whether a control takes over a value only once it reaches it: any take-over mode but
	 * IMMEDIATE. Until a mode is set the preference's default (CATCH) holds.
	 */
	public boolean getTakeOverMode() {
		// Example: with no mode set the field is null, which is not IMMEDIATE, so this returns
		// true; only IMMEDIATE gives false.
		return controllerTakeOverMode != ControllerTakeOverMode.IMMEDIATE;
	}

	public void setControllerTakeOverMode(final ControllerTakeOverMode value) {
		if (!Objects.equals(controllerTakeOverMode, value)) {
			controllerTakeOverMode = value;
			listeners.changed("controllerTakeOverMode", value);
		}
	}

	public void writeControllerTakeOverMode(final ControllerTakeOverMode value) {
		setControllerTakeOverMode(value);
	}

	public void assignControllerTakeOverModeValue(final ParameterValue listener) {
		listeners.listen("controllerTakeOverMode", listener);
	}

	public void writeControllerTakeOverModeValue(final ParameterValue listener) {
		listeners.unlisten("controllerTakeOverMode", listener);
	}

	public List getControlSurfaces() {
		// The view is read-only but live: later inserts and resets show through it, and trying to
		// change it throws UnsupportedOperationException.
		return Collections.unmodifiableList(controlSurfaces);
	}

	public int getControlSurfaceCount() {
		return controlSurfaces.size();
	}

	public ControlSurfaceBean getControlSurface(final int index) {
		// The insert methods add only ControlSurfaceBean items, which the cast relies on; an index
		// outside the list throws IndexOutOfBoundsException.
		return (ControlSurfaceBean) controlSurfaces.get(index);
	}

	public int indexOfControlSurface(final ControlSurfaceDescriptor item) {
		// indexOf compares with equals and returns -1 for an item that is not listed.
		return controlSurfaces.indexOf(item);
	}

	public void insertControlSurface(final ControlSurfaceBean item, final int index) {
		// The add comes first: an index below 0 or above the size throws before the parent is set,
		// leaving both the list and the item unchanged.
		controlSurfaces.add(index, item);
		item.setParent(this, null);
	}

	/**
	 * With atEnd set the item is appended whatever the index.
	 */
	public void insertControlSurface(final ControlSurfaceBean item, final int index, final boolean atEnd) {
		// Example: with three surfaces, atEnd gives index 3 and appends after the last; without
		// it, index 0 puts the item first.
		insertControlSurface(item, atEnd ? controlSurfaces.size() : index);
	}

	public void resetControlSurfaces() {
		// Parents are cleared before the list is emptied, so no removed item still points at these
		// preferences.
		for (final Object item : controlSurfaces) {
			((ControlSurfaceBean) item).setParent(null, null);
		}
		controlSurfaces.clear();
	}

	public void assignControlSurfacesAction(final ActionRef observer) {
		observe("controlSurfaces", observer);
	}

	public void setControlSurfacesAction(final ActionRef observer) {
		unobserve("controlSurfaces", observer);
	}

	public List getMidiInputDevices() {
		return Collections.unmodifiableList(midiInputDevices);
	}

	public int getMidiInputDeviceCount() {
		return midiInputDevices.size();
	}

	public PreferenceDevice getMidiInputDevice(final int index) {
		return (PreferenceDevice) midiInputDevices.get(index);
	}

	public int indexOfMidiInputDevice(final MarkerM item) {
		return midiInputDevices.indexOf(item);
	}

	public void insertMidiInputDevice(final PreferenceDevice item, final int index) {
		midiInputDevices.add(index, item);
		// The device's parent becomes these preferences, as for the items of every other list
		// here.
		item.setParent(this, null);
	}

	/**
	 * With atEnd set the item is appended whatever the index.
	 */
	public void insertMidiInputDevice(final PreferenceDevice item, final int index, final boolean atEnd) {
		insertMidiInputDevice(item, atEnd ? midiInputDevices.size() : index);
	}

	public void resetMidiInputDevices() {
		for (final Object item : midiInputDevices) {
			((PreferenceDevice) item).setParent(null, null);
		}
		midiInputDevices.clear();
	}

	/**
	 * Follows the MIDI ports the audio engine reports: a port that is there is listed once, as an
	 * input or an output, by its name; one that was removed leaves its list.
	 */
	public void updateMidiDevices(final List<MidiDeviceInfo> infos, final boolean present) {
		for (final MidiDeviceInfo info : infos) {
			// Inputs and outputs are matched in separate lists, so an input and an output with the
			// same name never match each other.
			final List devices = info.isInput() ? midiInputDevices : midiOutputDevices;
			PreferenceDevice listed = null;
			// The scan does not stop at a match, so when a name is listed twice the later item is
			// the one found.
			for (final Object item : devices) {
				if (info.getName().equals(((PreferenceDevice) item).getDevice())) {
					listed = (PreferenceDevice) item;
				}
			}
			// Example: reporting input "A" as present twice in one call adds it once, because on
			// the second pass the scan finds the device the first pass appended.
			if (present && listed == null) {
				final PreferenceDevice device = PreferenceDevice.create(info);
				if (info.isInput()) {
					// New devices are appended through the atEnd insert, which also sets their
					// parent.
					insertMidiInputDevice(device, 0, true);
				} else {
					insertMidiOutputDevice(device, 0, true);
				}
			} else if (!present && listed != null) {
				// remove by object takes out the first item equal to the device without going
				// through a reset method, so the next line clears its parent by hand.
				devices.remove(listed);
				listed.setParent(null, null);
			}
		}
	}

	public void assignMidiInputDevicesAction(final ActionRef observer) {
		// Stored in listObservers under "midiInputDevices", apart from the scalar value listeners.
		observe("midiInputDevices", observer);
	}

	public void setMidiInputDevicesAction(final ActionRef observer) {
		unobserve("midiInputDevices", observer);
	}

	public List getMidiOutputDevices() {
		return Collections.unmodifiableList(midiOutputDevices);
	}

	public int getMidiOutputDeviceCount() {
		return midiOutputDevices.size();
	}

	public PreferenceDevice getMidiOutputDevice(final int index) {
		return (PreferenceDevice) midiOutputDevices.get(index);
	}

	public int indexOfMidiOutputDevice(final MarkerM item) {
		return midiOutputDevices.indexOf(item);
	}

	public void insertMidiOutputDevice(final PreferenceDevice item, final int index) {
		midiOutputDevices.add(index, item);
		item.setParent(this, null);
	}

	/**
	 * With atEnd set the item is appended whatever the index.
	 */
	public void insertMidiOutputDevice(final PreferenceDevice item, final int index, final boolean atEnd) {
		insertMidiOutputDevice(item, atEnd ? midiOutputDevices.size() : index);
	}

	public void resetMidiOutputDevices() {
		for (final Object item : midiOutputDevices) {
			((PreferenceDevice) item).setParent(null, null);
		}
		midiOutputDevices.clear();
	}

	public void assignMidiOutputDevicesAction(final ActionRef observer) {
		observe("midiOutputDevices", observer);
	}

	public void setMidiOutputDevicesAction(final ActionRef observer) {
		unobserve("midiOutputDevices", observer);
	}

	public List getMidiOutputDeviceSettings() {
		return Collections.unmodifiableList(midiOutputDeviceSettings);
	}

	public int getMidiOutputDeviceSettingsCount() {
		return midiOutputDeviceSettings.size();
	}

	public TextPreference getMidiOutputDeviceSetting(final int index) {
		// Items are TextPreference objects, as insertMidiOutputDeviceSetting takes; the cast
		// depends on that.
		return (TextPreference) midiOutputDeviceSettings.get(index);
	}

	public int indexOfMidiOutputDeviceSetting(final MarkerO item) {
		return midiOutputDeviceSettings.indexOf(item);
	}

	public void insertMidiOutputDeviceSetting(final TextPreference item, final int index) {
		midiOutputDeviceSettings.add(index, item);
		// The parent is set only after the add has succeeded, as in the other insert methods.
		item.setParent(this, null);
	}

	/**
	 * With atEnd set the item is appended whatever the index.
	 */
	public void insertMidiOutputDeviceSetting(final TextPreference item, final int index, final boolean atEnd) {
		insertMidiOutputDeviceSetting(item, atEnd ? midiOutputDeviceSettings.size() : index);
	}

	public void resetMidiOutputDeviceSettings() {
		for (final Object item : midiOutputDeviceSettings) {
			((TextPreference) item).setParent(null, null);
		}
		midiOutputDeviceSettings.clear();
	}

	public void assignMidiOutputDeviceSettingsAction(final ActionRef observer) {
		observe("midiOutputDeviceSettings", observer);
	}

	public void setMidiOutputDeviceSettingsAction(final ActionRef observer) {
		unobserve("midiOutputDeviceSettings", observer);
	}

	public List getDeletedControlSurfaceInfos() {
		return Collections.unmodifiableList(deletedControlSurfaceInfos);
	}

	public int getDeletedControlSurfaceInfoCount() {
		return deletedControlSurfaceInfos.size();
	}

	public UuidResource getDeletedControlSurfaceInfo(final int index) {
		// The index must lie from 0 to the count minus one, or the list throws.
		return (UuidResource) deletedControlSurfaceInfos.get(index);
	}

	public int indexOfDeletedControlSurfaceInfo(final UuidDescriptor item) {
		return deletedControlSurfaceInfos.indexOf(item);
	}

	public void insertDeletedControlSurfaceInfo(final UuidResource item, final int index) {
		deletedControlSurfaceInfos.add(index, item);
		// An item inserted twice appears twice in the list, since nothing checks for duplicates.
		item.setParent(this, null);
	}

	/**
	 * With atEnd set the item is appended whatever the index.
	 */
	public void insertDeletedControlSurfaceInfo(final UuidResource item, final int index, final boolean atEnd) {
		insertDeletedControlSurfaceInfo(item, atEnd ? deletedControlSurfaceInfos.size() : index);
	}

	public void resetDeletedControlSurfaceInfos() {
		for (final Object item : deletedControlSurfaceInfos) {
			((UuidResource) item).setParent(null, null);
		}
		// Clearing the list leaves the modified flags of its items untouched; they stay in the
		// modified set until setModified clears them.
		deletedControlSurfaceInfos.clear();
	}

	public void assignDeletedControlSurfaceInfosAction(final ActionRef observer) {
		observe("deletedControlSurfaceInfos", observer);
	}

	public void setDeletedControlSurfaceInfosAction(final ActionRef observer) {
		unobserve("deletedControlSurfaceInfos", observer);
	}

	public List getRunningEditorInstances() {
		return Collections.unmodifiableList(runningEditorInstances);
	}

	public int getRunningEditorInstanceCount() {
		return runningEditorInstances.size();
	}

	public ItemPreference getRunningEditorInstance(final int index) {
		return (ItemPreference) runningEditorInstances.get(index);
	}

	public int indexOfRunningEditorInstance(final PresetHolder item) {
		return runningEditorInstances.indexOf(item);
	}

	public void insertRunningEditorInstance(final ItemPreference item, final int index) {
		runningEditorInstances.add(index, item);
		// Items are ItemPreference objects; the parent points back at these preferences.
		item.setParent(this, null);
	}

	/**
	 * With atEnd set the item is appended whatever the index.
	 */
	public void insertRunningEditorInstance(final ItemPreference item, final int index, final boolean atEnd) {
		insertRunningEditorInstance(item, atEnd ? runningEditorInstances.size() : index);
	}

	public void resetRunningEditorInstances() {
		for (final Object item : runningEditorInstances) {
			((ItemPreference) item).setParent(null, null);
		}
		// After a reset the count is 0, so a later insert must use index 0 or atEnd.
		runningEditorInstances.clear();
	}

	public void assignRunningEditorInstancesAction(final ActionRef observer) {
		observe("runningEditorInstances", observer);
	}

	public void setRunningEditorInstancesAction(final ActionRef observer) {
		// Removes one occurrence of the observer under "runningEditorInstances".
		unobserve("runningEditorInstances", observer);
	}
}
