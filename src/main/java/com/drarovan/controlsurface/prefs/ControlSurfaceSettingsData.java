/*
 * Holds one control surface's settings as plain fields and eight raw lists, and sends every change
 * through two private listener registries keyed by the field or list name. The assign, update and
 * set methods for single values store the value and then call changed, which hands the whole
 * object, not the new value, to each ParameterValue bound under that key; bind adds a listener and
 * the connect methods remove one. The list setters go through insert or clear, which edit the list
 * and tell each ActionRef registered under the list's name, passing a ListView over the live list.
 * Getters return the held fields, arrays and lists themselves, so edits made through them reach no
 * listener.
 */
package com.drarovan.controlsurface.prefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.drarovan.ramona.core.Callback;
import com.drarovan.ramona.core.ModelObject;

import unnamed.ActionRef;
import unnamed.Color;
import unnamed.DirectNoteInputHost;
import unnamed.DriverDefinition;
import unnamed.IndexedCollection;
import unnamed.ParameterValue;
import unnamed.RemoteControlSettingsValue;
import unnamed.ControllerIdInfoValue;
import unnamed.HardwareDeviceSelectorValue;
import unnamed.MidiPortSelectionValue;
import unnamed.PreferenceCategoryValue;
import unnamed.RunStateValue;

/**
 * The settings of one control surface, as ControlSurfaceSettings describes them: who made it, its
 * names, its MIDI ports, its driver, whether it runs, and the lists of its controller ids, port
 * selections, hardware device selectors, note inputs, preference categories and remote settings.
 * A value set through its update, assign or set method tells the listeners bound to it; a list
 * tells the listeners added to it of insertions and removals.
 */
public class ControlSurfaceSettingsData extends PreferenceObject {
	/**
	 * Text fields start as empty strings rather than null; object fields such as the color, driver
	 * id and driver definition start null until assigned.
	 */
	String author = "";
	boolean builtUsingEditor;
	boolean canGuiFollowControllerScrolling;
	Color clipLauncherFeedbackColor;
	UUID controlSurfaceDriverId;
	String displayedName = "";
	DriverDefinition driverDefinition;
	boolean hasAlternatives;
	boolean hasBeenDisabledByUser;
	boolean hasClipLauncherFunctionality;
	boolean hasOscServer;
	/**
	 * The port arrays start with length zero, so callers can loop over them before any assign; the
	 * assign methods replace the array reference as given.
	 */
	String[] midiInPorts = new String[0];
	String[] midiOutPorts = new String[0];
	String model = "";
	String name = "";
	boolean notificationsEnabled;
	boolean preferencesShown;
	boolean running;
	boolean shouldEmulateTakeOver;
	boolean shouldGuiFollowControllerScrolling;
	boolean shouldShowClipLauncherFeedback;
	String userDefinedName = "";
	String vendor = "";
	/**
	 * The lists are raw and hold whatever the set methods insert; the indexed getters cast an item
	 * to ModelObject only when it is read.
	 */
	List availableNoteInputs = new ArrayList();
	List hardwareDeviceSelectors = new ArrayList();
	List preferenceCategories = new ArrayList();
	List previousControllerIdInfos = new ArrayList();
	List remoteControlSurfaceControllerSettings = new ArrayList();
	List remoteControlSurfaceRunStates = new ArrayList();
	List selectedMidiInPorts = new ArrayList();
	List selectedMidiOutPorts = new ArrayList();
	/**
	 * Listeners of single values, keyed by the same field-name strings that the assign, bind and
	 * connect methods pass; a key gets its list the first time a listener binds to it and keeps
	 * that list, even once empty.
	 */
	private final Map<String, List<ParameterValue>> valueListeners = new HashMap<>();
	/**
	 * Listeners of the eight lists, keyed by each list's field name and filled by the add methods
	 * that take an ActionRef.
	 */
	private final Map<String, List<ActionRef>> listListeners = new HashMap<>();

	/**
	 * Duplicates are kept: binding one listener twice under a key makes each change call it twice,
	 * and a single unbind then removes only one of the two entries.
	 */
	private void bind(final String key, final ParameterValue listener) {
		valueListeners.computeIfAbsent(key, k -> new ArrayList<>()).add(listener);
	}

	/**
	 * A key never bound, or a listener never added, leaves the registry as it was; List.remove
	 * drops only the first equal entry.
	 */
	private void unbind(final String key, final ParameterValue listener) {
		final List<ParameterValue> list = valueListeners.get(key);
		if (list != null) {
			list.remove(listener);
		}
	}

	/**
	 * Each listener gets this whole object rather than the key or the new value, so it must read
	 * the field back through its getter; no check compares old and new values, so assigning the
	 * same value notifies again.
	 */
	private void changed(final String key) {
		final List<ParameterValue> list = valueListeners.get(key);
		if (list != null) {
			// Iterates a copy so a listener may bind or unbind during its callback without a
			// ConcurrentModificationException on the live list.
			for (final ParameterValue listener : new ArrayList<>(list)) {
				listener.eventOccurred(this);
			}
		}
	}

	/**
	 * Same lazy creation and duplicate rule as bind, for ActionRef listeners of a list.
	 */
	private void addListListener(final String key, final ActionRef listener) {
		listListeners.computeIfAbsent(key, k -> new ArrayList<>()).add(listener);
	}

	private void removeListListener(final String key, final ActionRef listener) {
		final List<ActionRef> list = listListeners.get(key);
		if (list != null) {
			list.remove(listener);
		}
	}

	/**
	 * Inserts one item and, when notify is true, reports it as a run of one at index; with notify
	 * false the list still changes but no listener hears of it, which is what the Flag setters
	 * pass through.
	 */
	private void insert(final String key, final List list, final Object item, final int index, final boolean notify) {
		// List.add shifts later items right: on [a, b], inserting x at index 1 gives [a, x, b] and
		// listeners get insertedItems(view, 1, 1); an index below zero or above the size throws
		// IndexOutOfBoundsException before any listener runs.
		list.add(index, item);
		final List<ActionRef> listeners = listListeners.get(key);
		if (notify && listeners != null) {
			// The view wraps the live list, so listeners reading it already see the new item in
			// place.
			final IndexedCollection view = new ListView(list);
			for (final ActionRef listener : new ArrayList<>(listeners)) {
				listener.insertedItems(view, index, 1);
			}
		}
	}

	/**
	 * Reports removal of the whole range before emptying the list, so listeners can still read
	 * each item through the view; with three items they get aboutToRemoveItems(view, 0, 3), and
	 * only then is the list emptied.
	 */
	private void clear(final String key, final List list) {
		final List<ActionRef> listeners = listListeners.get(key);
		// An empty list sends no notice, and clearing it changes nothing.
		if (listeners != null && !list.isEmpty()) {
			final IndexedCollection view = new ListView(list);
			for (final ActionRef listener : new ArrayList<>(listeners)) {
				listener.aboutToRemoveItems(view, 0, list.size());
			}
		}
		list.clear();
	}

	/**
	 * Registers a listener for inserts into and clears of availableNoteInputs; each add method
	 * here does the same for its own list, and the matching remove method takes the listener off
	 * again.
	 */
	public void addAvailableNoteInput(final ActionRef listener) {
		addListListener("availableNoteInputs", listener);
	}

	public void addHardwareDeviceSelector(final ActionRef listener) {
		addListListener("hardwareDeviceSelectors", listener);
	}

	public void addPreferenceCategory(final ActionRef listener) {
		addListListener("preferenceCategories", listener);
	}

	public void addPreviousControllerIdInfo(final ActionRef listener) {
		addListListener("previousControllerIdInfos", listener);
	}

	public void addRemoteControlSurfaceControllerSetting(final ActionRef listener) {
		addListListener("remoteControlSurfaceControllerSettings", listener);
	}

	public void addRemoteControlSurfaceRunState(final ActionRef listener) {
		addListListener("remoteControlSurfaceRunStates", listener);
	}

	public void addSelectedMidiInPort(final ActionRef listener) {
		addListListener("selectedMidiInPorts", listener);
	}

	public void addSelectedMidiOutPort(final ActionRef listener) {
		addListListener("selectedMidiOutPorts", listener);
	}

	/**
	 * Stores and notifies on every call, equal value or not; a null argument is stored as given,
	 * replacing the empty default.
	 */
	public void assignAuthor(final String value) {
		author = value;
		changed("author");
	}

	public void assignBuiltUsingEditor(final boolean value) {
		builtUsingEditor = value;
		changed("builtUsingEditor");
	}

	public void assignCanGuiFollowControllerScrolling(final boolean value) {
		canGuiFollowControllerScrolling = value;
		changed("canGuiFollowControllerScrolling");
	}

	/**
	 * Stores and notifies exactly as setClipLauncherFeedbackColor does, under the same key, so
	 * listeners cannot tell which of the two was called.
	 */
	public void assignClipLauncherFeedbackColor(final Color value) {
		clipLauncherFeedbackColor = value;
		changed("clipLauncherFeedbackColor");
	}

	public void assignDisplayedName(final String value) {
		displayedName = value;
		changed("displayedName");
	}

	public void assignDriverDefinition(final DriverDefinition value) {
		driverDefinition = value;
		changed("driverDefinition");
	}

	public void assignHasAlternatives(final boolean value) {
		hasAlternatives = value;
		changed("hasAlternatives");
	}

	public void assignHasBeenDisabledByUser(final boolean value) {
		hasBeenDisabledByUser = value;
		changed("hasBeenDisabledByUser");
	}

	public void assignHasClipLauncherFunctionality(final boolean value) {
		hasClipLauncherFunctionality = value;
		changed("hasClipLauncherFunctionality");
	}

	public void assignHasOscServer(final boolean value) {
		hasOscServer = value;
		changed("hasOscServer");
	}

	/**
	 * Keeps the caller's array; later writes into its elements change what getMidiInPorts returns
	 * without notifying anyone.
	 */
	public void assignMidiInPorts(final String[] value) {
		midiInPorts = value;
		changed("midiInPorts");
	}

	public void assignMidiOutPorts(final String[] value) {
		midiOutPorts = value;
		changed("midiOutPorts");
	}

	public void assignModel(final String value) {
		model = value;
		changed("model");
	}

	public void assignName(final String value) {
		name = value;
		changed("name");
	}

	public void assignNotificationsEnabled(final boolean value) {
		notificationsEnabled = value;
		changed("notificationsEnabled");
	}

	public void assignPreferencesShown(final boolean value) {
		preferencesShown = value;
		changed("preferencesShown");
	}

	public void assignRunning(final boolean value) {
		running = value;
		changed("running");
	}

	public void assignShouldEmulateTakeOver(final boolean value) {
		shouldEmulateTakeOver = value;
		changed("shouldEmulateTakeOver");
	}

	public void assignShouldGuiFollowControllerScrolling(final boolean value) {
		shouldGuiFollowControllerScrolling = value;
		changed("shouldGuiFollowControllerScrolling");
	}

	public void assignShouldShowClipLauncherFeedback(final boolean value) {
		shouldShowClipLauncherFeedback = value;
		changed("shouldShowClipLauncherFeedback");
	}

	public void assignUserDefinedName(final String value) {
		userDefinedName = value;
		changed("userDefinedName");
	}

	public void assignVendor(final String value) {
		vendor = value;
		changed("vendor");
	}

	/**
	 * Each bind method registers under the key that its assign and update counterparts pass to
	 * changed; the key strings must match exactly or the listener is never called.
	 */
	public void bindAuthor(final ParameterValue listener) {
		bind("author", listener);
	}

	public void bindBuiltUsingEditor(final ParameterValue listener) {
		bind("builtUsingEditor", listener);
	}

	public void bindCanGuiFollowControllerScrolling(final ParameterValue listener) {
		bind("canGuiFollowControllerScrolling", listener);
	}

	public void bindClipLauncherFeedbackColor(final ParameterValue listener) {
		bind("clipLauncherFeedbackColor", listener);
	}

	public void bindDisplayedName(final ParameterValue listener) {
		bind("displayedName", listener);
	}

	public void bindDriverDefinition(final ParameterValue listener) {
		bind("driverDefinition", listener);
	}

	public void bindHasAlternatives(final ParameterValue listener) {
		bind("hasAlternatives", listener);
	}

	public void bindHasBeenDisabledByUser(final ParameterValue listener) {
		bind("hasBeenDisabledByUser", listener);
	}

	public void bindHasClipLauncherFunctionality(final ParameterValue listener) {
		bind("hasClipLauncherFunctionality", listener);
	}

	public void bindHasOscServer(final ParameterValue listener) {
		bind("hasOscServer", listener);
	}

	public void bindMidiInPorts(final ParameterValue listener) {
		bind("midiInPorts", listener);
	}

	public void bindMidiOutPorts(final ParameterValue listener) {
		bind("midiOutPorts", listener);
	}

	public void bindModel(final ParameterValue listener) {
		bind("model", listener);
	}

	public void bindName(final ParameterValue listener) {
		bind("name", listener);
	}

	public void bindNotificationsEnabled(final ParameterValue listener) {
		bind("notificationsEnabled", listener);
	}

	public void bindPreferencesShown(final ParameterValue listener) {
		bind("preferencesShown", listener);
	}

	public void bindRunning(final ParameterValue listener) {
		bind("running", listener);
	}

	public void bindShouldEmulateTakeOver(final ParameterValue listener) {
		bind("shouldEmulateTakeOver", listener);
	}

	public void bindShouldGuiFollowControllerScrolling(final ParameterValue listener) {
		bind("shouldGuiFollowControllerScrolling", listener);
	}

	public void bindShouldShowClipLauncherFeedback(final ParameterValue listener) {
		bind("shouldShowClipLauncherFeedback", listener);
	}

	public void bindUserDefinedName(final ParameterValue listener) {
		bind("userDefinedName", listener);
	}

	public void bindVendor(final ParameterValue listener) {
		bind("vendor", listener);
	}

	public boolean canGuiFollowControllerScrolling() {
		return canGuiFollowControllerScrolling;
	}

	/**
	 * Each clear method reports and empties one list through clear, keyed by that list's field
	 * name.
	 */
	public void clearAvailableNoteInputs() {
		clear("availableNoteInputs", availableNoteInputs);
	}

	public void clearHardwareDeviceSelectors() {
		clear("hardwareDeviceSelectors", hardwareDeviceSelectors);
	}

	public void clearPreferenceCategories() {
		clear("preferenceCategories", preferenceCategories);
	}

	public void clearPreviousControllerIdInfos() {
		clear("previousControllerIdInfos", previousControllerIdInfos);
	}

	public void clearRemoteControlSurfaceControllerSettings() {
		clear("remoteControlSurfaceControllerSettings", remoteControlSurfaceControllerSettings);
	}

	public void clearRemoteControlSurfaceRunStates() {
		clear("remoteControlSurfaceRunStates", remoteControlSurfaceRunStates);
	}

	public void clearSelectedMidiInPorts() {
		clear("selectedMidiInPorts", selectedMidiInPorts);
	}

	public void clearSelectedMidiOutPorts() {
		clear("selectedMidiOutPorts", selectedMidiOutPorts);
	}

	/**
	 * Removes a listener added by bindAuthor; each connect method here calls unbind with the key
	 * of its bind counterpart.
	 */
	public void connectAuthor(final ParameterValue listener) {
		unbind("author", listener);
	}

	public void connectBuiltUsingEditor(final ParameterValue listener) {
		unbind("builtUsingEditor", listener);
	}

	public void connectCanGuiFollowControllerScrolling(final ParameterValue listener) {
		unbind("canGuiFollowControllerScrolling", listener);
	}

	public void connectClipLauncherFeedbackColor(final ParameterValue listener) {
		unbind("clipLauncherFeedbackColor", listener);
	}

	public void connectDisplayedName(final ParameterValue listener) {
		unbind("displayedName", listener);
	}

	public void connectDriverDefinition(final ParameterValue listener) {
		unbind("driverDefinition", listener);
	}

	public void connectHasAlternatives(final ParameterValue listener) {
		unbind("hasAlternatives", listener);
	}

	public void connectHasBeenDisabledByUser(final ParameterValue listener) {
		unbind("hasBeenDisabledByUser", listener);
	}

	public void connectHasClipLauncherFunctionality(final ParameterValue listener) {
		unbind("hasClipLauncherFunctionality", listener);
	}

	public void connectHasOscServer(final ParameterValue listener) {
		unbind("hasOscServer", listener);
	}

	public void connectMidiInPorts(final ParameterValue listener) {
		unbind("midiInPorts", listener);
	}

	public void connectMidiOutPorts(final ParameterValue listener) {
		unbind("midiOutPorts", listener);
	}

	public void connectModel(final ParameterValue listener) {
		unbind("model", listener);
	}

	public void connectName(final ParameterValue listener) {
		unbind("name", listener);
	}

	public void connectNotificationsEnabled(final ParameterValue listener) {
		unbind("notificationsEnabled", listener);
	}

	public void connectPreferencesShown(final ParameterValue listener) {
		unbind("preferencesShown", listener);
	}

	public void connectRunning(final ParameterValue listener) {
		unbind("running", listener);
	}

	public void connectShouldEmulateTakeOver(final ParameterValue listener) {
		unbind("shouldEmulateTakeOver", listener);
	}

	public void connectShouldGuiFollowControllerScrolling(final ParameterValue listener) {
		unbind("shouldGuiFollowControllerScrolling", listener);
	}

	public void connectShouldShowClipLauncherFeedback(final ParameterValue listener) {
		unbind("shouldShowClipLauncherFeedback", listener);
	}

	public void connectUserDefinedName(final ParameterValue listener) {
		unbind("userDefinedName", listener);
	}

	public void connectVendor(final ParameterValue listener) {
		unbind("vendor", listener);
	}

	/**
	 * The count methods read the held list's size directly, so they include items inserted with
	 * notify set to false.
	 */
	public int countAvailableNoteInputs() {
		return availableNoteInputs.size();
	}

	public int countHardwareDeviceSelectors() {
		return hardwareDeviceSelectors.size();
	}

	public int countPreferenceCategories() {
		return preferenceCategories.size();
	}

	public int countPreviousControllerIdInfos() {
		return previousControllerIdInfos.size();
	}

	public int countRemoteControlSurfaceControllerSettings() {
		return remoteControlSurfaceControllerSettings.size();
	}

	public int countRemoteControlSurfaceRunStates() {
		return remoteControlSurfaceRunStates.size();
	}

	public int countSelectedMidiInPorts() {
		return selectedMidiInPorts.size();
	}

	public int countSelectedMidiOutPorts() {
		return selectedMidiOutPorts.size();
	}

	public String getAuthor() {
		return author;
	}

	/**
	 * Returns the item at index cast to ModelObject; an index outside zero to size minus one
	 * throws IndexOutOfBoundsException.
	 */
	public ModelObject getAvailableNoteInput(final int index) {
		return (ModelObject) availableNoteInputs.get(index);
	}

	/**
	 * Returns the held list itself; items added or removed through it bypass insert and clear, so
	 * no list listener hears of them.
	 */
	public List getAvailableNoteInputs() {
		return availableNoteInputs;
	}

	public Color getClipLauncherFeedbackColor() {
		return clipLauncherFeedbackColor;
	}

	public UUID getControlSurfaceDriverId() {
		return controlSurfaceDriverId;
	}

	public String getDisplayedName() {
		return displayedName;
	}

	public DriverDefinition getDriverDefinition() {
		return driverDefinition;
	}

	public ModelObject getHardwareDeviceSelector(final int index) {
		return (ModelObject) hardwareDeviceSelectors.get(index);
	}

	public List getHardwareDeviceSelectors() {
		return hardwareDeviceSelectors;
	}

	public String[] getMidiInPorts() {
		return midiInPorts;
	}

	public String[] getMidiOutPorts() {
		return midiOutPorts;
	}

	public String getModel() {
		return model;
	}

	public String getName() {
		return name;
	}

	public List getPreferenceCategories() {
		return preferenceCategories;
	}

	public ModelObject getPreferenceCategory(final int index) {
		return (ModelObject) preferenceCategories.get(index);
	}

	/**
	 * The setting with the label in the category of that name; null when the script declared none.
	 */
	public ModelObject invokeScriptPreference(final String category, final String label) {
		// Two steps: finds the first category with the given name, then asks that category for the
		// setting by label; a missing category gives null without calling getSetting.
		final PreferenceCategoryValue found = invokeScriptPreferenceCategoryWithName(category);
		return found == null ? null : found.getSetting(label);
	}

	/**
	 * The first of the script's preference categories with the name; null when none has it.
	 */
	public PreferenceCategoryValue invokeScriptPreferenceCategoryWithName(final String name) {
		// Linear scan in list order, so when two categories share a name the one at the lower
		// index wins.
		for (final Object category : preferenceCategories) {
			if (((PreferenceCategoryValue) category).getName().equals(name)) {
				return (PreferenceCategoryValue) category;
			}
		}
		return null;
	}

	public ModelObject getPreviousControllerIdInfo(final int index) {
		return (ModelObject) previousControllerIdInfos.get(index);
	}

	public List getPreviousControllerIdInfos() {
		return previousControllerIdInfos;
	}

	public ModelObject getRemoteControlSurfaceControllerSetting(final int index) {
		return (ModelObject) remoteControlSurfaceControllerSettings.get(index);
	}

	public List getRemoteControlSurfaceControllerSettings() {
		return remoteControlSurfaceControllerSettings;
	}

	public ModelObject getRemoteControlSurfaceRunState(final int index) {
		return (ModelObject) remoteControlSurfaceRunStates.get(index);
	}

	public List getRemoteControlSurfaceRunStates() {
		return remoteControlSurfaceRunStates;
	}

	public ModelObject getSelectedMidiInPort(final int index) {
		return (ModelObject) selectedMidiInPorts.get(index);
	}

	public List getSelectedMidiInPorts() {
		return selectedMidiInPorts;
	}

	public ModelObject getSelectedMidiOutPort(final int index) {
		return (ModelObject) selectedMidiOutPorts.get(index);
	}

	public List getSelectedMidiOutPorts() {
		return selectedMidiOutPorts;
	}

	public String getUserDefinedName() {
		return userDefinedName;
	}

	public String getVendor() {
		return vendor;
	}

	public boolean hasAlternatives() {
		return hasAlternatives;
	}

	public boolean hasBeenDisabledByUser() {
		return hasBeenDisabledByUser;
	}

	public boolean hasClipLauncherFunctionality() {
		return hasClipLauncherFunctionality;
	}

	public boolean hasOscServer() {
		return hasOscServer;
	}

	/**
	 * indexOf compares with equals and returns -1 when the item is absent; with duplicates it
	 * returns the first position.
	 */
	public int indexOfAvailableNoteInput(final DirectNoteInputHost item) {
		return availableNoteInputs.indexOf(item);
	}

	public int indexOfHardwareDeviceSelector(final HardwareDeviceSelectorValue item) {
		return hardwareDeviceSelectors.indexOf(item);
	}

	public int indexOfPreferenceCategory(final PreferenceCategoryValue item) {
		return preferenceCategories.indexOf(item);
	}

	public int indexOfPreviousControllerIdInfo(final ControllerIdInfoValue item) {
		return previousControllerIdInfos.indexOf(item);
	}

	public int indexOfRemoteControlSurfaceControllerSetting(final RemoteControlSettingsValue item) {
		return remoteControlSurfaceControllerSettings.indexOf(item);
	}

	public int indexOfRemoteControlSurfaceRunState(final RunStateValue item) {
		return remoteControlSurfaceRunStates.indexOf(item);
	}

	public int indexOfSelectedMidiInPort(final MidiPortSelectionValue item) {
		return selectedMidiInPorts.indexOf(item);
	}

	public int indexOfSelectedMidiOutPort(final MidiPortSelectionValue item) {
		return selectedMidiOutPorts.indexOf(item);
	}

	public boolean isBuiltUsingEditor() {
		return builtUsingEditor;
	}

	public boolean isNotificationsEnabled() {
		return notificationsEnabled;
	}

	public boolean isPreferencesShown() {
		return preferencesShown;
	}

	public boolean isRunning() {
		return running;
	}

	/**
	 * Takes off a list listener added through addAvailableNoteInput; a listener added twice needs
	 * two calls.
	 */
	public void removeAvailableNoteInput(final ActionRef listener) {
		removeListListener("availableNoteInputs", listener);
	}

	public void removeHardwareDeviceSelector(final ActionRef listener) {
		removeListListener("hardwareDeviceSelectors", listener);
	}

	public void removePreferenceCategory(final ActionRef listener) {
		removeListListener("preferenceCategories", listener);
	}

	public void removePreviousControllerIdInfo(final ActionRef listener) {
		removeListListener("previousControllerIdInfos", listener);
	}

	public void removeRemoteControlSurfaceControllerSetting(final ActionRef listener) {
		removeListListener("remoteControlSurfaceControllerSettings", listener);
	}

	public void removeRemoteControlSurfaceRunState(final ActionRef listener) {
		removeListListener("remoteControlSurfaceRunStates", listener);
	}

	public void removeSelectedMidiInPort(final ActionRef listener) {
		removeListListener("selectedMidiInPorts", listener);
	}

	public void removeSelectedMidiOutPort(final ActionRef listener) {
		removeListListener("selectedMidiOutPorts", listener);
	}

	/**
	 * Inserts at index rather than replacing, so later items move up one: setting at index 0 on a
	 * two-item list leaves three items, with the old first item now at index 1. Listeners always
	 * hear of it.
	 */
	public void setAvailableNoteInput(final Callback item, final int index) {
		insert("availableNoteInputs", availableNoteInputs, item, index, true);
	}

	/**
	 * Same insert with notify passed through; items added with false are never reported, yet a
	 * later clear counts them in the removed range it reports.
	 */
	public void setAvailableNoteInputFlag(final Callback item, final int index, final boolean notify) {
		insert("availableNoteInputs", availableNoteInputs, item, index, notify);
	}

	public void setClipLauncherFeedbackColor(final Color value) {
		clipLauncherFeedbackColor = value;
		changed("clipLauncherFeedbackColor");
	}

	/**
	 * Each set and Flag pair below follows this pattern for its own list and item type.
	 */
	public void setHardwareDeviceSelector(final HardwareDeviceSelectorItem item, final int index) {
		insert("hardwareDeviceSelectors", hardwareDeviceSelectors, item, index, true);
	}

	public void setHardwareDeviceSelectorFlag(final HardwareDeviceSelectorItem item, final int index, final boolean notify) {
		insert("hardwareDeviceSelectors", hardwareDeviceSelectors, item, index, notify);
	}

	public void setPreferenceCategory(final PreferenceCategoryItem item, final int index) {
		insert("preferenceCategories", preferenceCategories, item, index, true);
	}

	public void setPreferenceCategoryFlag(final PreferenceCategoryItem item, final int index, final boolean notify) {
		insert("preferenceCategories", preferenceCategories, item, index, notify);
	}

	public void setPreviousControllerIdInfo(final ControllerIdInfoItem item, final int index) {
		insert("previousControllerIdInfos", previousControllerIdInfos, item, index, true);
	}

	public void setPreviousControllerIdInfoFlag(final ControllerIdInfoItem item, final int index, final boolean notify) {
		insert("previousControllerIdInfos", previousControllerIdInfos, item, index, notify);
	}

	/**
	 * The remote controller settings take a UuidObject item rather than a list-specific item type;
	 * insert treats it the same way.
	 */
	public void setRemoteControlSurfaceControllerSetting(final UuidObject item, final int index) {
		insert("remoteControlSurfaceControllerSettings", remoteControlSurfaceControllerSettings, item, index, true);
	}

	public void setRemoteControlSurfaceControllerSettingFlag(final UuidObject item, final int index, final boolean notify) {
		insert("remoteControlSurfaceControllerSettings", remoteControlSurfaceControllerSettings, item, index, notify);
	}

	public void setRemoteControlSurfaceRunState(final RunStateItem item, final int index) {
		insert("remoteControlSurfaceRunStates", remoteControlSurfaceRunStates, item, index, true);
	}

	public void setRemoteControlSurfaceRunStateFlag(final RunStateItem item, final int index, final boolean notify) {
		insert("remoteControlSurfaceRunStates", remoteControlSurfaceRunStates, item, index, notify);
	}

	public void setSelectedMidiInPort(final MidiPortSelectionItem item, final int index) {
		insert("selectedMidiInPorts", selectedMidiInPorts, item, index, true);
	}

	public void setSelectedMidiInPortFlag(final MidiPortSelectionItem item, final int index, final boolean notify) {
		insert("selectedMidiInPorts", selectedMidiInPorts, item, index, notify);
	}

	public void setSelectedMidiOutPort(final MidiPortSelectionItem item, final int index) {
		insert("selectedMidiOutPorts", selectedMidiOutPorts, item, index, true);
	}

	public void setSelectedMidiOutPortFlag(final MidiPortSelectionItem item, final int index, final boolean notify) {
		insert("selectedMidiOutPorts", selectedMidiOutPorts, item, index, notify);
	}

	public boolean shouldEmulateTakeOver() {
		return shouldEmulateTakeOver;
	}

	public boolean shouldGuiFollowControllerScrolling() {
		return shouldGuiFollowControllerScrolling;
	}

	public boolean shouldShowClipLauncherFeedback() {
		return shouldShowClipLauncherFeedback;
	}

	/**
	 * Same effect as assignDriverDefinition: both write the field and notify under
	 * "driverDefinition". Each update method here mirrors an assign method with the same key.
	 */
	public void updateDriverDefinition(final DriverDefinition value) {
		driverDefinition = value;
		changed("driverDefinition");
	}

	public void updateHasOscServer(final boolean value) {
		hasOscServer = value;
		changed("hasOscServer");
	}

	public void updateNotificationsEnabled(final boolean value) {
		notificationsEnabled = value;
		changed("notificationsEnabled");
	}

	public void updatePreferencesShown(final boolean value) {
		preferencesShown = value;
		changed("preferencesShown");
	}

	public void updateRunning(final boolean value) {
		running = value;
		changed("running");
	}

	public void updateShouldEmulateTakeOver(final boolean value) {
		shouldEmulateTakeOver = value;
		changed("shouldEmulateTakeOver");
	}

	public void updateShouldGuiFollowControllerScrolling(final boolean value) {
		shouldGuiFollowControllerScrolling = value;
		changed("shouldGuiFollowControllerScrolling");
	}

	public void updateShouldShowClipLauncherFeedback(final boolean value) {
		shouldShowClipLauncherFeedback = value;
		changed("shouldShowClipLauncherFeedback");
	}

	public void updateUserDefinedName(final String value) {
		userDefinedName = value;
		changed("userDefinedName");
	}

	/**
	 * A list of the settings as an indexed collection, for its listeners.
	 */
	private static final class ListView implements IndexedCollection {
		/**
		 * The live list, not a copy: the view's size and items follow every later insert and
		 * clear.
		 */
		private final List list;

		ListView(final List list) {
			this.list = list;
		}

		public int size() {
			return list.size();
		}

		public Object get(final int index) {
			return list.get(index);
		}

		public int indexOf(final Object item) {
			return list.indexOf(item);
		}

		/**
		 * Returns the wrapped list itself, so a listener that edits it changes the settings
		 * without any notice.
		 */
		public Object getValue() {
			return list;
		}

		/**
		 * Reports the view as resizable but neither observable nor settable; changes reach
		 * listeners through insert and clear, not through the view.
		 */
		public boolean isFixedSize() {
			return false;
		}

		public boolean isObservable() {
			return false;
		}

		public boolean isSettable() {
			return false;
		}

		/**
		 * Registering on the view does nothing; to hear of changes a listener must register
		 * through the settings object's add or bind methods.
		 */
		public void addListener(final ParameterValue listener) {
		}

		public void removeListener(final ParameterValue listener) {
		}

		public void addListener2(final ActionRef listener) {
		}

		public void removeListener2(final ActionRef listener) {
		}
	}
}
