/*
 * Describes the MIDI preference type as one shared descriptor that declares its settings and
 * routes typed property access, keyed by numeric id, to a MidiPreferenceState. Each setting is
 * built on first use by its getter and cached in a static field, and addPreferences registers them
 * all in a fixed order. Callers reach the state through the Res-typed overrides at the end, which
 * cast to MidiPreferenceState and forward to the typed overloads. Each typed overload checks its
 * arguments, switches on the id and passes any other id to the superclass. The id given to each
 * setting's constructor is the same number used as a case label in the dispatch methods, so a
 * setting is only reachable when both agree.
 */
package com.drarovan.controlsurface.prefs;

import java.util.List;

import unnamed.ActionRef;
import unnamed.ItemDescriptor;
import unnamed.ListSetting;
import unnamed.BooleanParameter2;
import unnamed.EnumParameter2;
import unnamed.StringSetting;
import unnamed.ParameterValue;
import unnamed.ReferenceStrength;
import unnamed.PresetHolder;
import unnamed.MarkerO;
import unnamed.MarkerM;
import unnamed.ControlSurfaceDescriptor;
import unnamed.UuidDescriptor;

/**
 * Only one descriptor exists because the constructor is private, and every setting getter passes
 * INSTANCE as the owner of the setting it builds.
 */
public class MidiPreferences extends ItemDescriptor {

	/**
	 * Java runs static initializers in textual order, so this runs before the explicit
	 * initializers below. Code that runs inside this constructor sees assertionsDisabled as false.
	 * Any setting cached during that time is reset to null when its field initializer runs later,
	 * and INSTANCE itself is still null while the constructor runs.
	 */
	public static final MidiPreferences INSTANCE = new MidiPreferences();

	/**
	 * Standard assert pattern: true when assertions are disabled for this class. Every guard of
	 * the form !assertionsDisabled && ... is then skipped, so the checks only cost anything when
	 * the JVM runs with assertions enabled.
	 */
	static final boolean assertionsDisabled = !MidiPreferences.class.desiredAssertionStatus();

	private MidiPreferences() {
		// The type name and the number 733 are passed unchanged to ItemDescriptor.
		super("midi_preferences", 733);
	}

	@Override
	public void populate() {
		// Collects this type's members into its member list.
		initialize();
	}

	@Override
	protected void addPreferences(List list) {
		// Superclass entries come first, then the twelve settings of this class in the order
		// written. Each getter builds its setting on first call, so this method also creates any
		// setting not yet built. A new setting needs a line here as well as a getter, or it will
		// be missing from the list.
		super.addPreferences(list);
		addPreferences(getControlSurfaces(), list);
		addPreferences(getControlSurfacesFeedbackColorPalette(), list);
		addPreferences(getRunningControlSurfaceEditorInstances(), list);
		addPreferences(getDeletedControlSurfaceInfos(), list);
		addPreferences(getAvailableMidiInputDevices(), list);
		addPreferences(getAvailableMidiOutputDevices(), list);
		addPreferences(getIsDetectingControlSurfaces(), list);
		addPreferences(getMidiOutputDeviceSettings(), list);
		addPreferences(getMidiTimecodeRate(), list);
		addPreferences(getControllerTakeOverMode(), list);
		addPreferences(getShouldAutomaticallyAddDetectedControllers(), list);
		addPreferences(getHasFoundConflictsDuringAutoDetection(), list);
	}

	@Override
	public void reset() {
		// Adds nothing to the superclass reset. The settings cached in the static fields are kept.
		super.reset();
	}

	@Override
	public Class getBeanClass() {
		// Names the state class whose objects the typed methods below read and write.
		return MidiPreferenceState.class;
	}

	protected MidiPreferenceState createBean() {
		// Returns a new state object on every call, and createResource uses it. getBean and
		// getDefaultObject instead return the shared object from
		// MidiPreferenceState.getInstance().
		return new MidiPreferenceState();
	}

	@Override
	public boolean isSupported() {
		return true;
	}

	public MidiPreferenceState getBean() {
		// Returns the shared state rather than creating one. Two calls return whatever getInstance
		// returns both times.
		return MidiPreferenceState.getInstance();
	}

	@Override
	public boolean isCheckable() {
		return false;
	}

	/**
	 * Built on the first call and cached in a static field, so later calls return the same object.
	 * 3479 is the property id the list methods below switch on for this setting.
	 * ControlSurfaceSettings.INSTANCE describes each element, and the other arguments are passed
	 * unchanged to ListSetting.
	 */
	public ListSetting getControlSurfaces() {
		if (controlSurfaces == null) {
			controlSurfaces = new ListSetting("control_surfaces", 3479, INSTANCE, ControlSurfaceSettings.INSTANCE, ReferenceStrength.STRONG, "control_surface", 0, null, 392);
			// Adds not_engine set to true. Every getter in this class adds this parameter except
			// the one for the take-over mode.
			controlSurfaces.addParameter("not_engine", Boolean.TRUE);
		}
		// After the lines above the field is not null, so this guard can only throw if
		// isRamonaCodeGenEnabled returns false for a true argument. With assertions disabled the
		// call is never made. The same guard follows the creation step in every getter.
		if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(controlSurfaces != null)) {
			throw new AssertionError();
		} else {
			return controlSurfaces;
		}
	}

	/**
	 * Stays null until getControlSurfaces first runs. It is static and shared, which matches the
	 * single INSTANCE.
	 */
	private static ListSetting controlSurfaces = null;

	/**
	 * 14085 is the only id handled by the string and string-parameter methods below, which map it
	 * to the state's feedback color palette. The literal "Classic", the null, and the bounds 0 and
	 * Integer.MAX_VALUE go to StringSetting as given.
	 */
	public StringSetting getControlSurfacesFeedbackColorPalette() {
		if (controlSurfacesFeedbackColorPalette == null) {
			controlSurfacesFeedbackColorPalette = new StringSetting("control_surfaces_feedback_color_palette", 14085, INSTANCE, "Classic", null, 0, Integer.MAX_VALUE, 394);
			controlSurfacesFeedbackColorPalette.addParameter("not_engine", Boolean.TRUE);
		}
		if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(controlSurfacesFeedbackColorPalette != null)) {
			throw new AssertionError();
		} else {
			return controlSurfacesFeedbackColorPalette;
		}
	}

	private static StringSetting controlSurfacesFeedbackColorPalette = null;

	/**
	 * Id 11964, with RunningEditorInstanceDescriptor.DESCRIPTOR describing each element. The list
	 * methods map this id to the state's running editor instances.
	 */
	public ListSetting getRunningControlSurfaceEditorInstances() {
		if (runningControlSurfaceEditorInstances == null) {
			runningControlSurfaceEditorInstances = new ListSetting("running_control_surface_editor_instances", 11964, INSTANCE, RunningEditorInstanceDescriptor.DESCRIPTOR, ReferenceStrength.STRONG, "running_control_surface_editor_instance", 0, null, 385);
			runningControlSurfaceEditorInstances.addParameter("not_engine", Boolean.TRUE);
		}
		if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(runningControlSurfaceEditorInstances != null)) {
			throw new AssertionError();
		} else {
			return runningControlSurfaceEditorInstances;
		}
	}

	private static ListSetting runningControlSurfaceEditorInstances = null;

	/**
	 * Id 9937. The list methods map it to the deleted control surface infos, and getChildIndex
	 * casts its children to UuidResource.
	 */
	public ListSetting getDeletedControlSurfaceInfos() {
		if (deletedControlSurfaceInfos == null) {
			deletedControlSurfaceInfos = new ListSetting("deleted_control_surface_infos", 9937, INSTANCE, DeletedControlSurfaceInfoPreference.INSTANCE, ReferenceStrength.STRONG, "deleted_control_surface_info", 0, null, 392);
			deletedControlSurfaceInfos.addParameter("not_engine", Boolean.TRUE);
		}
		if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(deletedControlSurfaceInfos != null)) {
			throw new AssertionError();
		} else {
			return deletedControlSurfaceInfos;
		}
	}

	private static ListSetting deletedControlSurfaceInfos = null;

	/**
	 * The input and output device lists share PreferenceDeviceDescriptor.INSTANCE as their element
	 * descriptor. They differ only in name, element name and id: 3480 here and 3481 for outputs.
	 */
	public ListSetting getAvailableMidiInputDevices() {
		if (availableMidiInputDevices == null) {
			availableMidiInputDevices = new ListSetting("available_midi_input_devices", 3480, INSTANCE, PreferenceDeviceDescriptor.INSTANCE, ReferenceStrength.STRONG, "available_midi_input_device", 0, null, 385);
			availableMidiInputDevices.addParameter("not_engine", Boolean.TRUE);
		}
		if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(availableMidiInputDevices != null)) {
			throw new AssertionError();
		} else {
			return availableMidiInputDevices;
		}
	}

	private static ListSetting availableMidiInputDevices = null;

	/**
	 * Id 3481. It is routed to the state's output devices in every list method below.
	 */
	public ListSetting getAvailableMidiOutputDevices() {
		if (availableMidiOutputDevices == null) {
			availableMidiOutputDevices = new ListSetting("available_midi_output_devices", 3481, INSTANCE, PreferenceDeviceDescriptor.INSTANCE, ReferenceStrength.STRONG, "available_midi_output_device", 0, null, 385);
			availableMidiOutputDevices.addParameter("not_engine", Boolean.TRUE);
		}
		if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(availableMidiOutputDevices != null)) {
			throw new AssertionError();
		} else {
			return availableMidiOutputDevices;
		}
	}

	private static ListSetting availableMidiOutputDevices = null;

	/**
	 * Id 5258 is the first of three ids handled by the boolean methods below. BooleanParameter2
	 * receives false as its boolean argument.
	 */
	public BooleanParameter2 getIsDetectingControlSurfaces() {
		if (isDetectingControlSurfaces == null) {
			isDetectingControlSurfaces = new BooleanParameter2("is_detecting_control_surfaces", 5258, INSTANCE, false, 387);
			isDetectingControlSurfaces.addParameter("not_engine", Boolean.TRUE);
		}
		if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(isDetectingControlSurfaces != null)) {
			throw new AssertionError();
		} else {
			return isDetectingControlSurfaces;
		}
	}

	private static BooleanParameter2 isDetectingControlSurfaces = null;

	/**
	 * Id 6981. Here the setting name and element name are the same string, unlike the other lists.
	 * Children of this list are TextPreference objects in the child methods below.
	 */
	public ListSetting getMidiOutputDeviceSettings() {
		if (midiOutputDeviceSettings == null) {
			midiOutputDeviceSettings = new ListSetting("midi_output_device_settings", 6981, INSTANCE, MidiOutputSettings.INSTANCE, ReferenceStrength.STRONG, "midi_output_device_settings", 0, null, 392);
			midiOutputDeviceSettings.addParameter("not_engine", Boolean.TRUE);
		}
		if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(midiOutputDeviceSettings != null)) {
			throw new AssertionError();
		} else {
			return midiOutputDeviceSettings;
		}
	}

	private static ListSetting midiOutputDeviceSettings = null;

	/**
	 * Takes MidiTimecodeRatePreference.INSTANCE as its value set and the entry at position 0 of
	 * that set as its value argument. Id 6993 is routed through the named-binding methods, where
	 * bindings are cast to MidiTimecodeRate.
	 */
	public EnumParameter2 getMidiTimecodeRate() {
		if (midiTimecodeRate == null) {
			midiTimecodeRate = new EnumParameter2("midi_timecode_rate", 6993, INSTANCE, MidiTimecodeRatePreference.INSTANCE, MidiTimecodeRatePreference.INSTANCE.getValue(0), 394);
			midiTimecodeRate.addParameter("not_engine", Boolean.TRUE);
		}
		if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(midiTimecodeRate != null)) {
			throw new AssertionError();
		} else {
			return midiTimecodeRate;
		}
	}

	private static EnumParameter2 midiTimecodeRate = null;

	/**
	 * Uses the entry at position 1 of ControllerTakeOverModeSetting.INSTANCE, with id 7287. This
	 * is the only getter that adds no not_engine parameter.
	 */
	public EnumParameter2 getControllerTakeOverMode() {
		if (controllerTakeOverMode == null) {
			controllerTakeOverMode = new EnumParameter2("controller_take_over_mode", 7287, INSTANCE, ControllerTakeOverModeSetting.INSTANCE, ControllerTakeOverModeSetting.INSTANCE.getValue(1), 394);
		}
		if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(controllerTakeOverMode != null)) {
			throw new AssertionError();
		} else {
			return controllerTakeOverMode;
		}
	}

	private static EnumParameter2 controllerTakeOverMode = null;

	/**
	 * Id 9865. True is passed here, where the other two boolean settings pass false.
	 */
	public BooleanParameter2 getShouldAutomaticallyAddDetectedControllers() {
		if (shouldAutomaticallyAddDetectedControllers == null) {
			shouldAutomaticallyAddDetectedControllers = new BooleanParameter2("should_automatically_add_detected_controllers", 9865, INSTANCE, true, 394);
			shouldAutomaticallyAddDetectedControllers.addParameter("not_engine", Boolean.TRUE);
		}
		if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(shouldAutomaticallyAddDetectedControllers != null)) {
			throw new AssertionError();
		} else {
			return shouldAutomaticallyAddDetectedControllers;
		}
	}

	private static BooleanParameter2 shouldAutomaticallyAddDetectedControllers = null;

	/**
	 * Id 9933, the last of the three boolean ids.
	 */
	public BooleanParameter2 getHasFoundConflictsDuringAutoDetection() {
		if (hasFoundConflictsDuringAutoDetection == null) {
			hasFoundConflictsDuringAutoDetection = new BooleanParameter2("has_found_conflicts_during_auto_detection", 9933, INSTANCE, false, 396);
			hasFoundConflictsDuringAutoDetection.addParameter("not_engine", Boolean.TRUE);
		}
		if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(hasFoundConflictsDuringAutoDetection != null)) {
			throw new AssertionError();
		} else {
			return hasFoundConflictsDuringAutoDetection;
		}
	}

	private static BooleanParameter2 hasFoundConflictsDuringAutoDetection = null;

	/**
	 * Every typed method below has the same shape. It checks that state is not null and id is not
	 * zero, switches on id, and hands any other id to the superclass. The assign variants store
	 * the value in the state's field directly. The set and write variants call methods on the
	 * state instead.
	 */
	protected void assignStringProperty(MidiPreferenceState state, int id, String value) {
		if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(state != null)) {
			throw new AssertionError();
		}
		// An id of 0 fails this check when assertions are on. All ids used by this class are
		// positive.
		if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(id != 0)) {
			throw new AssertionError();
		}
		// Only 14085 is a string id in this class. For example, a call with id 5258 matches no
		// case and goes on to super.assignStringProperty.
		switch (id) {
			case 14085: {
				state.feedbackColorPalette = value;
				return;
			}
		}
		super.assignStringProperty(state, id, value);
	}

	/**
	 * Reads through getFeedbackColorPalette on the state, not the field, so whatever that getter
	 * does applies to the returned value.
	 */
	public String getStringProperty(MidiPreferenceState state, int id) {
		if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(state != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(id != 0)) {
			throw new AssertionError();
		}
		switch (id) {
			case 14085: {
				return state.getFeedbackColorPalette();
			}
		}
		return super.getStringProperty(state, id);
	}

	/**
	 * Goes through the state's setFeedbackColorPalette, whereas assignStringProperty writes
	 * state.feedbackColorPalette directly.
	 */
	public void setStringProperty(MidiPreferenceState state, int id, String value) {
		if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(state != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(id != 0)) {
			throw new AssertionError();
		}
		switch (id) {
			case 14085: {
				state.setFeedbackColorPalette(value);
				return;
			}
		}
		super.setStringProperty(state, id, value);
	}

	/**
	 * Same dispatch as setStringProperty, but id 14085 reaches the state's
	 * writeFeedbackColorPalette.
	 */
	public void writeStringProperty(MidiPreferenceState state, int id, String value) {
		if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(state != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(id != 0)) {
			throw new AssertionError();
		}
		switch (id) {
			case 14085: {
				state.writeFeedbackColorPalette(value);
				return;
			}
		}
		super.writeStringProperty(state, id, value);
	}

	/**
	 * For id 14085 the value arrives as a ParameterValue rather than a String and is passed to the
	 * state's assignFeedbackColorPaletteValue.
	 */
	public void assignParameterValue(MidiPreferenceState state, int id, ParameterValue value) {
		if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(state != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(id != 0)) {
			throw new AssertionError();
		}
		switch (id) {
			case 14085: {
				state.assignFeedbackColorPaletteValue(value);
				return;
			}
		}
		super.assignParameterValue(state, id, value);
	}

	/**
	 * For id 14085 the ParameterValue goes to setFeedbackColorPaletteValue on the state.
	 */
	public void setParameterValue(MidiPreferenceState state, int id, ParameterValue value) {
		if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(state != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(id != 0)) {
			throw new AssertionError();
		}
		switch (id) {
			case 14085: {
				state.setFeedbackColorPaletteValue(value);
				return;
			}
		}
		super.writeParameterValue(state, id, value);
	}

	/**
	 * The three boolean ids map to three state fields. 5258 maps to detectingControlSurfaces, 9865
	 * to automaticallyAddDetectedControllers, and 9933 to foundConflictsDuringAutoDetection. A new
	 * boolean setting needs a case here and in each boolean method below.
	 */
	protected void assignBooleanProperty(MidiPreferenceState state, int id, boolean value) {
		if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(state != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(id != 0)) {
			throw new AssertionError();
		}
		switch (id) {
			case 5258: {
				state.detectingControlSurfaces = value;
				return;
			}
			case 9865: {
				state.automaticallyAddDetectedControllers = value;
				return;
			}
			case 9933: {
				state.foundConflictsDuringAutoDetection = value;
				return;
			}
		}
		super.assignBooleanProperty(state, id, value);
	}

	/**
	 * Reads through the state's query methods. For example, id 9865 returns
	 * shouldAutomaticallyAddDetectedControllers() and id 9933 returns
	 * hasFoundConflictsDuringAutoDetection().
	 */
	public boolean getBooleanProperty(MidiPreferenceState state, int id) {
		if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(state != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(id != 0)) {
			throw new AssertionError();
		}
		switch (id) {
			case 5258: {
				return state.isDetectingControlSurfaces();
			}
			case 9865: {
				return state.shouldAutomaticallyAddDetectedControllers();
			}
			case 9933: {
				return state.hasFoundConflictsDuringAutoDetection();
			}
		}
		return super.getBooleanProperty(state, id);
	}

	/**
	 * Calls the state's setter for each boolean id instead of writing the field.
	 */
	public void setBooleanProperty(MidiPreferenceState state, int id, boolean value) {
		if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(state != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(id != 0)) {
			throw new AssertionError();
		}
		switch (id) {
			case 5258: {
				state.setDetectingControlSurfaces(value);
				return;
			}
			case 9865: {
				state.setAutomaticallyAddDetectedControllers(value);
				return;
			}
			case 9933: {
				state.setFoundConflictsDuringAutoDetection(value);
				return;
			}
		}
		super.setBooleanProperty(state, id, value);
	}

	/**
	 * Routes the three boolean ids to the state's write methods. The Res overload taking a boolean
	 * value forwards here.
	 */
	public void writeBooleanProperty(MidiPreferenceState state, int id, boolean value) {
		if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(state != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(id != 0)) {
			throw new AssertionError();
		}
		switch (id) {
			case 5258: {
				state.writeDetectingControlSurfaces(value);
				return;
			}
			case 9865: {
				state.writeAutomaticallyAddDetectedControllers(value);
				return;
			}
			case 9933: {
				state.writeFoundConflictsDuringAutoDetection(value);
				return;
			}
		}
		super.writeBooleanProperty(state, id, value);
	}

	/**
	 * Handles the same three boolean ids, but with a ParameterValue passed to the state's
	 * write...Value methods. The Res overload writeBooleanProperty that takes a ParameterValue
	 * forwards here.
	 */
	public void writeParameterValue(MidiPreferenceState state, int id, ParameterValue value) {
		if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(state != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(id != 0)) {
			throw new AssertionError();
		}
		switch (id) {
			case 5258: {
				state.writeDetectingControlSurfacesValue(value);
				return;
			}
			case 9865: {
				state.writeAutomaticallyAddDetectedControllersValue(value);
				return;
			}
			case 9933: {
				state.writeFoundConflictsDuringAutoDetectionValue(value);
				return;
			}
		}
		super.writeBooleanProperty(state, id, value);
	}

	/**
	 * Assign variant for the boolean ids that takes a ParameterValue, passed to the state's
	 * assign...Value methods.
	 */
	public void assignBooleanParameterValue(MidiPreferenceState state, int id, ParameterValue value) {
		if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(state != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(id != 0)) {
			throw new AssertionError();
		}
		switch (id) {
			case 5258: {
				state.assignDetectingControlSurfacesValue(value);
				return;
			}
			case 9865: {
				state.assignAutomaticallyAddDetectedControllersValue(value);
				return;
			}
			case 9933: {
				state.assignFoundConflictsDuringAutoDetectionValue(value);
				return;
			}
		}
		super.assignBooleanParameterValue(state, id, value);
	}

	/**
	 * Named bindings cover the two enum settings: 6993 for the timecode rate and 7287 for the
	 * take-over mode. The binding is cast to the field's type before it is stored, so a binding of
	 * another class for these ids throws ClassCastException.
	 */
	protected void assignNamedBinding(MidiPreferenceState state, int id, com.drarovan.ramona.core.NamedBinding binding) {
		if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(state != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(id != 0)) {
			throw new AssertionError();
		}
		switch (id) {
			case 6993: {
				state.midiTimecodeRate = (MidiTimecodeRate) binding;
				return;
			}
			case 7287: {
				state.controllerTakeOverMode = (ControllerTakeOverMode) binding;
				return;
			}
		}
		super.assignNamedBinding(state, id, binding);
	}

	/**
	 * Returns the state's current binding for the two enum ids, read through its getters. Other
	 * ids go to the superclass.
	 */
	public com.drarovan.ramona.core.NamedBinding getNamedBinding(MidiPreferenceState state, int id) {
		if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(state != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(id != 0)) {
			throw new AssertionError();
		}
		switch (id) {
			case 6993: {
				return state.getMidiTimecodeRate();
			}
			case 7287: {
				return state.getControllerTakeOverMode();
			}
		}
		return super.getNamedBinding(state, id);
	}

	/**
	 * Uses the same casts as assignNamedBinding but goes through the state's setters. The cast
	 * runs before the call, so a wrong type throws before the state is touched.
	 */
	public void setNamedBinding(MidiPreferenceState state, int id, com.drarovan.ramona.core.NamedBinding binding) {
		if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(state != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(id != 0)) {
			throw new AssertionError();
		}
		switch (id) {
			case 6993: {
				state.setMidiTimecodeRate((MidiTimecodeRate) binding);
				return;
			}
			case 7287: {
				state.setControllerTakeOverMode((ControllerTakeOverMode) binding);
				return;
			}
		}
		super.setNamedBinding(state, id, binding);
	}

	/**
	 * Write variant of the named-binding dispatch. For example, id 7287 casts to
	 * ControllerTakeOverMode and calls writeControllerTakeOverMode.
	 */
	public void writeNamedBinding(MidiPreferenceState state, int id, com.drarovan.ramona.core.NamedBinding binding) {
		if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(state != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(id != 0)) {
			throw new AssertionError();
		}
		switch (id) {
			case 6993: {
				state.writeMidiTimecodeRate((MidiTimecodeRate) binding);
				return;
			}
			case 7287: {
				state.writeControllerTakeOverMode((ControllerTakeOverMode) binding);
				return;
			}
		}
		super.writeNamedBinding(state, id, binding);
	}

	/**
	 * ParameterValue form of the enum writes, keyed by the same ids 6993 and 7287. No cast is
	 * needed because the state takes the ParameterValue itself.
	 */
	public void writeParameterValueNamed(MidiPreferenceState state, int id, ParameterValue value) {
		if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(state != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(id != 0)) {
			throw new AssertionError();
		}
		switch (id) {
			case 6993: {
				state.writeMidiTimecodeRateValue(value);
				return;
			}
			case 7287: {
				state.writeControllerTakeOverModeValue(value);
				return;
			}
		}
		super.writeParameterValueNamed(state, id, value);
	}

	/**
	 * Assign form of the same enum ParameterValue dispatch.
	 */
	public void assignParameterValueNamed(MidiPreferenceState state, int id, ParameterValue value) {
		if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(state != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(id != 0)) {
			throw new AssertionError();
		}
		switch (id) {
			case 6993: {
				state.assignMidiTimecodeRateValue(value);
				return;
			}
			case 7287: {
				state.assignControllerTakeOverModeValue(value);
				return;
			}
		}
		super.assignParameterValueNamed(state, id, value);
	}

	/**
	 * The six list ids map to six state fields. 3479 maps to control surfaces, 3480 to input
	 * devices, 3481 to output devices, 6981 to output device settings, 9937 to deleted infos and
	 * 11964 to running editor instances. The given list reference is stored in the field as it is.
	 */
	protected void assignListProperty(MidiPreferenceState state, int id, List list) {
		if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(state != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(id != 0)) {
			throw new AssertionError();
		}
		switch (id) {
			case 3479: {
				state.controlSurfaces = list;
				return;
			}
			case 3480: {
				state.midiInputDevices = list;
				return;
			}
			case 3481: {
				state.midiOutputDevices = list;
				return;
			}
			case 6981: {
				state.midiOutputDeviceSettings = list;
				return;
			}
			case 9937: {
				state.deletedControlSurfaceInfos = list;
				return;
			}
			case 11964: {
				state.runningEditorInstances = list;
				return;
			}
		}
		super.assignListProperty(state, id, list);
	}

	/**
	 * Returns what the state's list getters return for the six list ids.
	 */
	public List getListProperty(MidiPreferenceState state, int id) {
		if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(state != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(id != 0)) {
			throw new AssertionError();
		}
		switch (id) {
			case 3479: {
				return state.getControlSurfaces();
			}
			case 3480: {
				return state.getMidiInputDevices();
			}
			case 3481: {
				return state.getMidiOutputDevices();
			}
			case 6981: {
				return state.getMidiOutputDeviceSettings();
			}
			case 9937: {
				return state.getDeletedControlSurfaceInfos();
			}
			case 11964: {
				return state.getRunningEditorInstances();
			}
		}
		return super.getListProperty(state, id);
	}

	/**
	 * For a list id, the int property is that list's element count taken from the state. For
	 * example, id 3480 gives getMidiInputDeviceCount(). Any other id, such as the boolean 5258,
	 * goes to the superclass.
	 */
	public int getIntProperty(MidiPreferenceState state, int id) {
		if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(state != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(id != 0)) {
			throw new AssertionError();
		}
		switch (id) {
			case 3479: {
				return state.getControlSurfaceCount();
			}
			case 3480: {
				return state.getMidiInputDeviceCount();
			}
			case 3481: {
				return state.getMidiOutputDeviceCount();
			}
			case 6981: {
				return state.getMidiOutputDeviceSettingsCount();
			}
			case 9937: {
				return state.getDeletedControlSurfaceInfoCount();
			}
			case 11964: {
				return state.getRunningEditorInstanceCount();
			}
		}
		return super.getIntProperty(state, id);
	}

	/**
	 * The id picks the list and the index picks the element. Only index >= 0 is checked here, and
	 * the upper bound is left to the state's getters.
	 */
	public com.drarovan.ramona.core.ModelObject getChildObject(MidiPreferenceState state, int id, int index) {
		if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(state != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(id != 0)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(index >= 0)) {
			throw new AssertionError();
		}
		switch (id) {
			case 3479: {
				return state.getControlSurface(index);
			}
			case 3480: {
				return state.getMidiInputDevice(index);
			}
			case 3481: {
				return state.getMidiOutputDevice(index);
			}
			case 6981: {
				return state.getMidiOutputDeviceSetting(index);
			}
			case 9937: {
				return state.getDeletedControlSurfaceInfo(index);
			}
			case 11964: {
				return state.getRunningEditorInstance(index);
			}
		}
		return super.getChildObject(state, id, index);
	}

	/**
	 * The child is cast to the list's element class and then to the type the state's index method
	 * takes. A child of another class throws ClassCastException before any search. For example, id
	 * 3480 expects a PreferenceDevice.
	 */
	public int getChildIndex(MidiPreferenceState state, int id, com.drarovan.ramona.core.ModelObject child) {
		if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(state != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(id != 0)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(child != null)) {
			throw new AssertionError();
		}
		switch (id) {
			case 3479: {
				return state.indexOfControlSurface((ControlSurfaceDescriptor) (ControlSurfaceBean) child);
			}
			case 3480: {
				return state.indexOfMidiInputDevice((MarkerM) (PreferenceDevice) child);
			}
			case 3481: {
				return state.indexOfMidiOutputDevice((MarkerM) (PreferenceDevice) child);
			}
			case 6981: {
				return state.indexOfMidiOutputDeviceSetting((MarkerO) (TextPreference) child);
			}
			case 9937: {
				return state.indexOfDeletedControlSurfaceInfo((UuidDescriptor) (UuidResource) child);
			}
			case 11964: {
				return state.indexOfRunningEditorInstance((PresetHolder) (ItemPreference) child);
			}
		}
		return super.getChildIndex(state, id, child);
	}

	/**
	 * Inserts child at index in the list chosen by id. The cast to the element class throws
	 * ClassCastException for a child of the wrong class, and index must be non-negative when
	 * assertions are on.
	 */
	protected void assignChildObject(MidiPreferenceState state, int id, com.drarovan.ramona.core.ModelObject child, int index) {
		if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(state != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(id != 0)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(child != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(index >= 0)) {
			throw new AssertionError();
		}
		switch (id) {
			case 3479: {
				state.insertControlSurface((ControlSurfaceBean) child, index);
				return;
			}
			case 3480: {
				state.insertMidiInputDevice((PreferenceDevice) child, index);
				return;
			}
			case 3481: {
				state.insertMidiOutputDevice((PreferenceDevice) child, index);
				return;
			}
			case 6981: {
				state.insertMidiOutputDeviceSetting((TextPreference) child, index);
				return;
			}
			case 9937: {
				state.insertDeletedControlSurfaceInfo((UuidResource) child, index);
				return;
			}
			case 11964: {
				state.insertRunningEditorInstance((ItemPreference) child, index);
				return;
			}
		}
		super.assignChildObject(state, id, child, index);
	}

	/**
	 * Same dispatch as assignChildObject, but it forwards the extra boolean to the state's insert
	 * methods, which define its meaning.
	 */
	protected void assignChildObjectFlag(MidiPreferenceState state, int id, com.drarovan.ramona.core.ModelObject child, int index, boolean value) {
		if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(state != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(id != 0)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(child != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(index >= 0)) {
			throw new AssertionError();
		}
		switch (id) {
			case 3479: {
				state.insertControlSurface((ControlSurfaceBean) child, index, value);
				return;
			}
			case 3480: {
				state.insertMidiInputDevice((PreferenceDevice) child, index, value);
				return;
			}
			case 3481: {
				state.insertMidiOutputDevice((PreferenceDevice) child, index, value);
				return;
			}
			case 6981: {
				state.insertMidiOutputDeviceSetting((TextPreference) child, index, value);
				return;
			}
			case 9937: {
				state.insertDeletedControlSurfaceInfo((UuidResource) child, index, value);
				return;
			}
			case 11964: {
				state.insertRunningEditorInstance((ItemPreference) child, index, value);
				return;
			}
		}
		super.assignChildObjectFlag(state, id, child, index, value);
	}

	/**
	 * Only the six list ids are reset here. Boolean, string and enum ids fall through to
	 * super.resetProperty.
	 */
	protected void resetProperty(MidiPreferenceState state, int id) {
		if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(state != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(id != 0)) {
			throw new AssertionError();
		}
		switch (id) {
			case 3479: {
				state.resetControlSurfaces();
				return;
			}
			case 3480: {
				state.resetMidiInputDevices();
				return;
			}
			case 3481: {
				state.resetMidiOutputDevices();
				return;
			}
			case 6981: {
				state.resetMidiOutputDeviceSettings();
				return;
			}
			case 9937: {
				state.resetDeletedControlSurfaceInfos();
				return;
			}
			case 11964: {
				state.resetRunningEditorInstances();
				return;
			}
		}
		super.resetProperty(state, id);
	}

	/**
	 * Passes the ActionRef to the state's assign...Action method for the list named by id. A null
	 * action fails the check when assertions are on.
	 */
	protected void assignActionRef(MidiPreferenceState state, int id, ActionRef action) {
		if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(state != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(id != 0)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(action != null)) {
			throw new AssertionError();
		}
		switch (id) {
			case 3479: {
				state.assignControlSurfacesAction(action);
				return;
			}
			case 3480: {
				state.assignMidiInputDevicesAction(action);
				return;
			}
			case 3481: {
				state.assignMidiOutputDevicesAction(action);
				return;
			}
			case 6981: {
				state.assignMidiOutputDeviceSettingsAction(action);
				return;
			}
			case 9937: {
				state.assignDeletedControlSurfaceInfosAction(action);
				return;
			}
			case 11964: {
				state.assignRunningEditorInstancesAction(action);
				return;
			}
		}
		super.setActionRef(state, id, action);
	}

	/**
	 * Counterpart that calls the state's set...Action methods for the same six list ids.
	 */
	protected void setActionRef(MidiPreferenceState state, int id, ActionRef action) {
		if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(state != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(id != 0)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(action != null)) {
			throw new AssertionError();
		}
		switch (id) {
			case 3479: {
				state.setControlSurfacesAction(action);
				return;
			}
			case 3480: {
				state.setMidiInputDevicesAction(action);
				return;
			}
			case 3481: {
				state.setMidiOutputDevicesAction(action);
				return;
			}
			case 6981: {
				state.setMidiOutputDeviceSettingsAction(action);
				return;
			}
			case 9937: {
				state.setDeletedControlSurfaceInfosAction(action);
				return;
			}
			case 11964: {
				state.setRunningEditorInstancesAction(action);
				return;
			}
		}
		super.assignActionRef(state, id, action);
	}

	@Override
	public com.drarovan.ramona.core.ModelObject getDefaultObject() {
		return getBean();
	}

	@Override
	protected void assignActionRef(com.drarovan.ramona.core.Res res, int id, ActionRef action) {
		setActionRef((MidiPreferenceState) res, id, action);
	}

	@Override
	protected void setActionRef(com.drarovan.ramona.core.Res res, int id, ActionRef action) {
		assignActionRef((MidiPreferenceState) res, id, action);
	}

	@Override
	protected void resetProperty(com.drarovan.ramona.core.Res res, int id) {
		resetProperty((MidiPreferenceState) res, id);
	}

	@Override
	protected void assignChildObjectFlag(com.drarovan.ramona.core.Res res, int id, com.drarovan.ramona.core.ModelObject child, int index, boolean value) {
		assignChildObjectFlag((MidiPreferenceState) res, id, child, index, value);
	}

	@Override
	protected void assignChildObject(com.drarovan.ramona.core.Res res, int id, com.drarovan.ramona.core.ModelObject child, int index) {
		assignChildObject((MidiPreferenceState) res, id, child, index);
	}

	@Override
	public int getChildIndex(com.drarovan.ramona.core.Res res, int id, com.drarovan.ramona.core.ModelObject child) {
		return getChildIndex((MidiPreferenceState) res, id, child);
	}

	@Override
	public com.drarovan.ramona.core.ModelObject getChildObject(com.drarovan.ramona.core.Res res, int id, int index) {
		return getChildObject((MidiPreferenceState) res, id, index);
	}

	@Override
	public int getIntProperty(com.drarovan.ramona.core.Res res, int id) {
		return getIntProperty((MidiPreferenceState) res, id);
	}

	@Override
	public List getListProperty(com.drarovan.ramona.core.Res res, int id) {
		return getListProperty((MidiPreferenceState) res, id);
	}

	@Override
	protected void assignListProperty(com.drarovan.ramona.core.Res res, int id, List list) {
		assignListProperty((MidiPreferenceState) res, id, list);
	}

	@Override
	public void assignParameterValueNamed(com.drarovan.ramona.core.Res res, int id, ParameterValue value) {
		assignParameterValueNamed((MidiPreferenceState) res, id, value);
	}

	@Override
	public void writeParameterValueNamed(com.drarovan.ramona.core.Res res, int id, ParameterValue value) {
		writeParameterValueNamed((MidiPreferenceState) res, id, value);
	}

	@Override
	public void writeNamedBinding(com.drarovan.ramona.core.Res res, int id, com.drarovan.ramona.core.NamedBinding binding) {
		writeNamedBinding((MidiPreferenceState) res, id, binding);
	}

	@Override
	public void setNamedBinding(com.drarovan.ramona.core.Res res, int id, com.drarovan.ramona.core.NamedBinding binding) {
		setNamedBinding((MidiPreferenceState) res, id, binding);
	}

	@Override
	protected void assignNamedBinding(com.drarovan.ramona.core.Res res, int id, com.drarovan.ramona.core.NamedBinding binding) {
		assignNamedBinding((MidiPreferenceState) res, id, binding);
	}

	@Override
	public com.drarovan.ramona.core.NamedBinding getNamedBinding(com.drarovan.ramona.core.Res res, int id) {
		return getNamedBinding((MidiPreferenceState) res, id);
	}

	@Override
	public void writeParameterValue(com.drarovan.ramona.core.Res res, int id, ParameterValue value) {
		setParameterValue((MidiPreferenceState) res, id, value);
	}

	@Override
	public void assignParameterValue(com.drarovan.ramona.core.Res res, int id, ParameterValue value) {
		assignParameterValue((MidiPreferenceState) res, id, value);
	}

	@Override
	public void writeStringProperty(com.drarovan.ramona.core.Res res, int id, String value) {
		writeStringProperty((MidiPreferenceState) res, id, value);
	}

	@Override
	public void setStringProperty(com.drarovan.ramona.core.Res res, int id, String value) {
		setStringProperty((MidiPreferenceState) res, id, value);
	}

	@Override
	protected void assignStringProperty(com.drarovan.ramona.core.Res res, int id, String value) {
		assignStringProperty((MidiPreferenceState) res, id, value);
	}

	@Override
	public String getStringProperty(com.drarovan.ramona.core.Res res, int id) {
		return getStringProperty((MidiPreferenceState) res, id);
	}

	@Override
	public void assignBooleanParameterValue(com.drarovan.ramona.core.Res res, int id, ParameterValue value) {
		assignBooleanParameterValue((MidiPreferenceState) res, id, value);
	}

	@Override
	public void writeBooleanProperty(com.drarovan.ramona.core.Res res, int id, ParameterValue value) {
		writeParameterValue((MidiPreferenceState) res, id, value);
	}

	@Override
	public void writeBooleanProperty(com.drarovan.ramona.core.Res res, int id, boolean value) {
		writeBooleanProperty((MidiPreferenceState) res, id, value);
	}

	@Override
	public void setBooleanProperty(com.drarovan.ramona.core.Res res, int id, boolean value) {
		setBooleanProperty((MidiPreferenceState) res, id, value);
	}

	@Override
	protected void assignBooleanProperty(com.drarovan.ramona.core.Res res, int id, boolean value) {
		assignBooleanProperty((MidiPreferenceState) res, id, value);
	}

	@Override
	public boolean getBooleanProperty(com.drarovan.ramona.core.Res res, int id) {
		return getBooleanProperty((MidiPreferenceState) res, id);
	}

	@Override
	protected com.drarovan.ramona.core.ModelObject createResource() {
		return createBean();
	}
}
