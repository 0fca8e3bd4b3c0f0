/*
 * Describes the settings of a control surface as a model type. A singleton descriptor builds one
 * setting object per property only when first asked for it, and routes typed reads, writes,
 * bindings and list edits to the matching field or method of a ControlSurfaceSettingsData record.
 * Each setting is created with a numeric id, and each typed dispatch method switches on that same
 * id, so readString(data, 3435) lands on the vendor value and writeBoolean(data, 7111, true) sets
 * the running flag. registerChildren calls every getter, which builds all settings with INSTANCE
 * as owner and registers them in a fixed order. Generic calls arrive through the Res-typed
 * overrides at the end, which cast to ControlSurfaceSettingsData and call the typed overloads. Any
 * id not handled here goes to the ItemDescriptor implementation, and each typed dispatch method
 * first asserts a non-null record and a non-zero id.
 */
package com.drarovan.controlsurface.prefs;

import java.util.List;
import java.util.UUID;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import unnamed.ActionParameter;
import unnamed.ActionArgument;
import unnamed.ActionRef;
import unnamed.BooleanParameter2;
import unnamed.Color;
import unnamed.ColorParameter;
import unnamed.ControllerIdInfoValue;
import unnamed.DirectNoteInputHost;
import unnamed.DriverDefinition;
import unnamed.HardwareDeviceSelectorValue;
import unnamed.ItemDescriptor;
import unnamed.ListSetting;
import unnamed.MidiPortSelectionValue;
import unnamed.ObjectSetting;
import unnamed.ParameterValue;
import unnamed.PreferenceCategoryValue;
import unnamed.ReferenceStrength;
import unnamed.RemoteControlSettingsValue;
import unnamed.RunStateValue;
import unnamed.StringArraySetting;
import unnamed.StringSetting;
import unnamed.StringType;
import unnamed.UuidParamDescriptor;
import com.drarovan.ramona.core.Callback;

/**
 * Singleton descriptor for control surface settings records. It declares no instance fields: every
 * setting lives in a static field, so an instance made through the protected constructor shares
 * the same setting objects, all of them owned by INSTANCE. The values themselves live in
 * ControlSurfaceSettingsData objects, which the typed dispatch methods read and change by setting
 * id.
 */
public class ControlSurfaceSettings extends ItemDescriptor
{
    /**
     * Shared descriptor that each getter passes as the owner of the setting it builds, so it has
     * to be assigned before any getter runs.
     */
    public static final ControlSurfaceSettings INSTANCE;
    /**
     * Static setting objects built on demand, one per property. Each stays null until its getter
     * first runs and then keeps the same object for the life of the class. The numeric id given to
     * each constructor is the key the dispatch methods below switch on, so an id must match in
     * both places.
     */
    private static StringSetting vendor;
    private static StringSetting model;
    private static StringSetting name;
    private static StringSetting author;
    private static StringSetting userDefinedName;
    private static ListSetting previousControllerIdInfos;
    private static StringSetting displayedName;
    /**
     * UUID setting with id 3436; readUuid and writeUuid reach its value through that id.
     */
    private static UuidParamDescriptor controlSurfaceDriverId;
    private static StringArraySetting midiInPorts;
    private static StringArraySetting midiOutPorts;
    private static ListSetting selectedMidiInPorts;
    private static ListSetting selectedMidiOutPorts;
    private static ListSetting hardwareDeviceSelectors;
    private static ListSetting availableNoteInputs;
    private static ListSetting preferenceCategories;
    private static BooleanParameter2 notificationsEnabled;
    private static BooleanParameter2 preferencesShown;
    /**
     * Object-valued setting with id 7060; the object dispatch methods cast incoming values to
     * DriverDefinition, so any other type fails with ClassCastException.
     */
    private static ObjectSetting driverDefinition;
    private static BooleanParameter2 running;
    private static BooleanParameter2 hasBeenDisabledByUser;
    private static BooleanParameter2 shouldEmulateTakeOver;
    private static BooleanParameter2 hasOscServer;
    private static BooleanParameter2 hasAlternatives;
    private static BooleanParameter2 builtUsingEditor;
    private static ListSetting remoteControlSurfaceRunStates;
    private static ListSetting remoteControlSurfaceControllerSettings;
    private static BooleanParameter2 hasClipLauncherFunctionality;
    private static BooleanParameter2 shouldShowClipLauncherFeedback;
    /**
     * Color setting with id 14084, the only property the color dispatch methods here handle.
     */
    private static ColorParameter clipLauncherFeedbackColor;
    private static BooleanParameter2 canGuiFollowControllerScrolling;
    private static BooleanParameter2 shouldGuiFollowControllerScrolling;
    /**
     * Action members rather than stored values: they describe methods that invokeMethod runs on
     * the data record under ids 5092 and 5122.
     */
    private static ActionParameter scriptPreference;
    private static ActionParameter scriptPreferenceCategoryWithName;
    /**
     * True when assertions are disabled for this class. Every check tests this flag first, so with
     * assertions off the && short-circuits, FloatPreferences.isRamonaCodeGenEnabled is never
     * called and nothing is thrown.
     */
    static final boolean assertionsDisabled;
    
    static {
        // Set before INSTANCE is built, so any check reached while the descriptor is being
        // constructed already sees the final value; desiredAssertionStatus reports whether
        // assertions are enabled for this class.
        assertionsDisabled = (!ControlSurfaceSettings.class.desiredAssertionStatus());
        // Built through the private constructor, with export token control_surface_settings and
        // identifier 719.
        INSTANCE = new ControlSurfaceSettings();
        // Runs once INSTANCE exists and leaves every setting unset. Each getter then builds its
        // setting on its first call, when INSTANCE is already non-null and can be passed as the
        // owner.
        ControlSurfaceSettings.vendor = null;
        ControlSurfaceSettings.model = null;
        ControlSurfaceSettings.name = null;
        ControlSurfaceSettings.author = null;
        ControlSurfaceSettings.userDefinedName = null;
        ControlSurfaceSettings.previousControllerIdInfos = null;
        ControlSurfaceSettings.displayedName = null;
        ControlSurfaceSettings.controlSurfaceDriverId = null;
        ControlSurfaceSettings.midiInPorts = null;
        ControlSurfaceSettings.midiOutPorts = null;
        ControlSurfaceSettings.selectedMidiInPorts = null;
        ControlSurfaceSettings.selectedMidiOutPorts = null;
        ControlSurfaceSettings.hardwareDeviceSelectors = null;
        ControlSurfaceSettings.availableNoteInputs = null;
        ControlSurfaceSettings.preferenceCategories = null;
        ControlSurfaceSettings.notificationsEnabled = null;
        ControlSurfaceSettings.preferencesShown = null;
        ControlSurfaceSettings.driverDefinition = null;
        ControlSurfaceSettings.running = null;
        ControlSurfaceSettings.hasBeenDisabledByUser = null;
        ControlSurfaceSettings.shouldEmulateTakeOver = null;
        ControlSurfaceSettings.hasOscServer = null;
        ControlSurfaceSettings.hasAlternatives = null;
        ControlSurfaceSettings.builtUsingEditor = null;
        ControlSurfaceSettings.remoteControlSurfaceRunStates = null;
        ControlSurfaceSettings.remoteControlSurfaceControllerSettings = null;
        ControlSurfaceSettings.hasClipLauncherFunctionality = null;
        ControlSurfaceSettings.shouldShowClipLauncherFeedback = null;
        ControlSurfaceSettings.clipLauncherFeedbackColor = null;
        ControlSurfaceSettings.canGuiFollowControllerScrolling = null;
        ControlSurfaceSettings.shouldGuiFollowControllerScrolling = null;
        ControlSurfaceSettings.scriptPreference = null;
        ControlSurfaceSettings.scriptPreferenceCategoryWithName = null;
    }
    
    /**
     * Used only for INSTANCE; passes the fixed export token and identifier up to ItemDescriptor.
     */
    private ControlSurfaceSettings() {
        super("control_surface_settings", 719);
    }
    
    /**
     * Lets subclasses supply their own export token and identifier; such instances still reach the
     * static settings, whose owner is INSTANCE.
     */
    protected ControlSurfaceSettings(final String exportToken, final int identifier) {
        super(exportToken, identifier);
    }
    
    @Override
    public void initialize() {
        // Collects this type's members into its member list.
        super.initialize();
    }
    
    /**
     * Registers the inherited children first, then this type's settings in a fixed order. Each
     * getter call also builds its setting if it does not exist yet, so once this method returns
     * every setting object exists. A new property needs a getter call here as well as matching
     * cases in the dispatch methods, or its id would fall through to the superclass.
     */
    @Override
    protected void registerChildren(final List children) {
        super.registerChildren(children);
        registerChild(this.getVendor(), children);
        registerChild(this.getModel(), children);
        registerChild(this.getNameSetting(), children);
        registerChild(this.getAuthor(), children);
        registerChild(this.getUserDefinedName(), children);
        registerChild(this.getPreviousControllerIdInfos(), children);
        registerChild(this.getDisplayedName(), children);
        registerChild(this.getControlSurfaceDriverId(), children);
        registerChild(this.getMidiInPorts(), children);
        registerChild(this.getMidiOutPorts(), children);
        registerChild(this.getSelectedMidiInPorts(), children);
        registerChild(this.getSelectedMidiOutPorts(), children);
        registerChild(this.getHardwareDeviceSelectors(), children);
        registerChild(this.getAvailableNoteInputs(), children);
        registerChild(this.getPreferenceCategories(), children);
        registerChild(this.getNotificationsEnabled(), children);
        registerChild(this.getPreferencesShown(), children);
        registerChild(this.getDriverDefinition(), children);
        registerChild(this.isRunning(), children);
        registerChild(this.hasBeenDisabledByUser(), children);
        registerChild(this.shouldEmulateTakeOver(), children);
        registerChild(this.hasOscServer(), children);
        registerChild(this.hasAlternatives(), children);
        registerChild(this.isBuiltUsingEditor(), children);
        registerChild(this.getRemoteControlSurfaceRunStates(), children);
        registerChild(this.getRemoteControlSurfaceControllerSettings(), children);
        registerChild(this.hasClipLauncherFunctionality(), children);
        registerChild(this.shouldShowClipLauncherFeedback(), children);
        registerChild(this.getClipLauncherFeedbackColor(), children);
        registerChild(this.canGuiFollowControllerScrolling(), children);
        registerChild(this.shouldGuiFollowControllerScrolling(), children);
        registerChild(this.getScriptPreference(), children);
        registerChild(this.getScriptPreferenceCategoryWithName(), children);
        // Set after the children are added; it marks the whole descriptor with not_engine = TRUE,
        // which matches isEngine returning false.
        this.setAttribute("not_engine", Boolean.TRUE);
    }
    
    /**
     * Only the superclass reset runs; the static settings built by the getters are kept, so a
     * reset does not rebuild them.
     */
    @Override
    public void reset() {
        super.reset();
    }
    
    /**
     * Names the class that holds values for this descriptor; createResponse and createModelObject
     * build instances of this same class, and the typed dispatch methods expect it.
     */
    @Override
    public Class getValueClass() {
        return ControlSurfaceSettingsData.class;
    }
    
    /**
     * Builds a fresh record; createModelObject at the end of the class delegates here.
     */
    protected ControlSurfaceSettingsData createResponse() {
        return new ControlSurfaceSettingsData();
    }
    
    /**
     * Fixed answer for this descriptor, in line with the not_engine attribute set in
     * registerChildren and on most of the list settings.
     */
    @Override
    public boolean isEngine() {
        return false;
    }
    
    /**
     * Builds the vendor string setting on first use, with id 3435, INSTANCE as owner and a null
     * default, then returns it; later calls return the same object. Each getter below repeats this
     * create, check and return shape, changing only the setting class, key, id, default and final
     * argument.
     */
    public StringSetting getVendor() {
        if (ControlSurfaceSettings.vendor == null) {
            ControlSurfaceSettings.vendor = new StringSetting("vendor", 3435, ControlSurfaceSettings.INSTANCE, null, null, 0, Integer.MAX_VALUE, 392);
        }
        // With assertions on, passes the non-null test to FloatPreferences.isRamonaCodeGenEnabled
        // and throws AssertionError if that returns false; with assertions off the whole check is
        // skipped.
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(ControlSurfaceSettings.vendor != null)) {
            throw new AssertionError();
        }
        return ControlSurfaceSettings.vendor;
    }
    
    /**
     * Model string setting, id 7255. Its default is the empty string, whereas vendor and name
     * default to null.
     */
    public StringSetting getModel() {
        if (ControlSurfaceSettings.model == null) {
            ControlSurfaceSettings.model = new StringSetting("model", 7255, ControlSurfaceSettings.INSTANCE, "", null, 0, Integer.MAX_VALUE, 392);
        }
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(ControlSurfaceSettings.model != null)) {
            throw new AssertionError();
        }
        return ControlSurfaceSettings.model;
    }
    
    /**
     * String setting with key name and id 3434 and a null default like vendor; the string dispatch
     * methods use this id to reach data.name and its accessors.
     */
    public StringSetting getNameSetting() {
        if (ControlSurfaceSettings.name == null) {
            ControlSurfaceSettings.name = new StringSetting("name", 3434, ControlSurfaceSettings.INSTANCE, null, null, 0, Integer.MAX_VALUE, 392);
        }
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(ControlSurfaceSettings.name != null)) {
            throw new AssertionError();
        }
        return ControlSurfaceSettings.name;
    }
    
    /**
     * Author string setting, id 7254, with the empty string as default.
     */
    public StringSetting getAuthor() {
        if (ControlSurfaceSettings.author == null) {
            ControlSurfaceSettings.author = new StringSetting("author", 7254, ControlSurfaceSettings.INSTANCE, "", null, 0, Integer.MAX_VALUE, 392);
        }
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(ControlSurfaceSettings.author != null)) {
            throw new AssertionError();
        }
        return ControlSurfaceSettings.author;
    }
    
    /**
     * User-defined name setting, id 5146, with the empty string as default. It is the only string
     * whose id updateString handles itself, routing to data.updateUserDefinedName.
     */
    public StringSetting getUserDefinedName() {
        if (ControlSurfaceSettings.userDefinedName == null) {
            ControlSurfaceSettings.userDefinedName = new StringSetting("user_defined_name", 5146, ControlSurfaceSettings.INSTANCE, "", null, 0, Integer.MAX_VALUE, 394);
        }
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(ControlSurfaceSettings.userDefinedName != null)) {
            throw new AssertionError();
        }
        return ControlSurfaceSettings.userDefinedName;
    }
    
    /**
     * List of controller id info items, id 12135, whose elements are described by
     * ControllerIdInfoDescriptor.INSTANCE and held with ReferenceStrength.STRONG;
     * previous_controller_id_info is the key for a single element.
     */
    public ListSetting getPreviousControllerIdInfos() {
        if (ControlSurfaceSettings.previousControllerIdInfos == null) {
            ControlSurfaceSettings.previousControllerIdInfos = new ListSetting("previous_controller_id_infos", 12135, ControlSurfaceSettings.INSTANCE, ControllerIdInfoDescriptor.INSTANCE, ReferenceStrength.STRONG, "previous_controller_id_info", 0, null, 392);
            // Marked not_engine right after creation, inside the null check, so the attribute is
            // set once, when the setting is first built.
            ControlSurfaceSettings.previousControllerIdInfos.setAttribute("not_engine", Boolean.TRUE);
        }
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(ControlSurfaceSettings.previousControllerIdInfos != null)) {
            throw new AssertionError();
        }
        return ControlSurfaceSettings.previousControllerIdInfos;
    }
    
    /**
     * Displayed name setting, id 6155, with the empty string as default.
     */
    public StringSetting getDisplayedName() {
        if (ControlSurfaceSettings.displayedName == null) {
            ControlSurfaceSettings.displayedName = new StringSetting("displayed_name", 6155, ControlSurfaceSettings.INSTANCE, "", null, 0, Integer.MAX_VALUE, 396);
        }
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(ControlSurfaceSettings.displayedName != null)) {
            throw new AssertionError();
        }
        return ControlSurfaceSettings.displayedName;
    }
    
    /**
     * UUID setting for the driver id, id 3436, with a null default; readUuid and writeUuid reach
     * data.controlSurfaceDriverId through this id.
     */
    public UuidParamDescriptor getControlSurfaceDriverId() {
        if (ControlSurfaceSettings.controlSurfaceDriverId == null) {
            ControlSurfaceSettings.controlSurfaceDriverId = new UuidParamDescriptor("control_surface_driver_id", 3436, ControlSurfaceSettings.INSTANCE, null, 264);
        }
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(ControlSurfaceSettings.controlSurfaceDriverId != null)) {
            throw new AssertionError();
        }
        return ControlSurfaceSettings.controlSurfaceDriverId;
    }
    
    /**
     * String array setting for MIDI input port names, id 3438; unlike the string settings, its
     * constructor takes no default value.
     */
    public StringArraySetting getMidiInPorts() {
        if (ControlSurfaceSettings.midiInPorts == null) {
            ControlSurfaceSettings.midiInPorts = new StringArraySetting("midi_in_ports", 3438, ControlSurfaceSettings.INSTANCE, 392);
        }
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(ControlSurfaceSettings.midiInPorts != null)) {
            throw new AssertionError();
        }
        return ControlSurfaceSettings.midiInPorts;
    }
    
    /**
     * Output counterpart of midi_in_ports under id 3439; the two arrays are handled side by side
     * in the string array dispatch methods.
     */
    public StringArraySetting getMidiOutPorts() {
        if (ControlSurfaceSettings.midiOutPorts == null) {
            ControlSurfaceSettings.midiOutPorts = new StringArraySetting("midi_out_ports", 3439, ControlSurfaceSettings.INSTANCE, 392);
        }
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(ControlSurfaceSettings.midiOutPorts != null)) {
            throw new AssertionError();
        }
        return ControlSurfaceSettings.midiOutPorts;
    }
    
    /**
     * List of MIDI port selections, id 3440. The input and output lists share
     * MidiPortSelectionDescriptor.INSTANCE as element descriptor, so only the ids 3440 and 3441
     * tell the two lists apart in the list dispatch methods.
     */
    public ListSetting getSelectedMidiInPorts() {
        if (ControlSurfaceSettings.selectedMidiInPorts == null) {
            ControlSurfaceSettings.selectedMidiInPorts = new ListSetting("selected_midi_in_ports", 3440, ControlSurfaceSettings.INSTANCE, MidiPortSelectionDescriptor.INSTANCE, ReferenceStrength.STRONG, "selected_midi_in_port", 0, null, 385);
            ControlSurfaceSettings.selectedMidiInPorts.setAttribute("not_engine", Boolean.TRUE);
        }
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(ControlSurfaceSettings.selectedMidiInPorts != null)) {
            throw new AssertionError();
        }
        return ControlSurfaceSettings.selectedMidiInPorts;
    }
    
    /**
     * Output selection list, id 3441, built and marked not_engine in the same way as the input
     * list.
     */
    public ListSetting getSelectedMidiOutPorts() {
        if (ControlSurfaceSettings.selectedMidiOutPorts == null) {
            ControlSurfaceSettings.selectedMidiOutPorts = new ListSetting("selected_midi_out_ports", 3441, ControlSurfaceSettings.INSTANCE, MidiPortSelectionDescriptor.INSTANCE, ReferenceStrength.STRONG, "selected_midi_out_port", 0, null, 385);
            ControlSurfaceSettings.selectedMidiOutPorts.setAttribute("not_engine", Boolean.TRUE);
        }
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(ControlSurfaceSettings.selectedMidiOutPorts != null)) {
            throw new AssertionError();
        }
        return ControlSurfaceSettings.selectedMidiOutPorts;
    }
    
    /**
     * Hardware device selector list, id 9907, with HardwareDeviceSelectorDescriptor.INSTANCE as
     * element descriptor and hardware_device_selector as the element key.
     */
    public ListSetting getHardwareDeviceSelectors() {
        if (ControlSurfaceSettings.hardwareDeviceSelectors == null) {
            ControlSurfaceSettings.hardwareDeviceSelectors = new ListSetting("hardware_device_selectors", 9907, ControlSurfaceSettings.INSTANCE, HardwareDeviceSelectorDescriptor.INSTANCE, ReferenceStrength.STRONG, "hardware_device_selector", 0, null, 392);
            ControlSurfaceSettings.hardwareDeviceSelectors.setAttribute("not_engine", Boolean.TRUE);
        }
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(ControlSurfaceSettings.hardwareDeviceSelectors != null)) {
            throw new AssertionError();
        }
        return ControlSurfaceSettings.hardwareDeviceSelectors;
    }
    
    /**
     * Available note inputs list, id 9845, with AttributeItem.INSTANCE as element descriptor. It
     * is the only list getter here that does not set the not_engine attribute on its setting.
     */
    public ListSetting getAvailableNoteInputs() {
        if (ControlSurfaceSettings.availableNoteInputs == null) {
            ControlSurfaceSettings.availableNoteInputs = new ListSetting("available_note_inputs", 9845, ControlSurfaceSettings.INSTANCE, AttributeItem.INSTANCE, ReferenceStrength.STRONG, "available_note_input", 0, null, 385);
        }
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(ControlSurfaceSettings.availableNoteInputs != null)) {
            throw new AssertionError();
        }
        return ControlSurfaceSettings.availableNoteInputs;
    }
    
    /**
     * Preference category list, id 5087. PreferenceCategoryDescriptor.INSTANCE also supplies the
     * return type of the get_script_preference_category_with_name action.
     */
    public ListSetting getPreferenceCategories() {
        if (ControlSurfaceSettings.preferenceCategories == null) {
            ControlSurfaceSettings.preferenceCategories = new ListSetting("preference_categories", 5087, ControlSurfaceSettings.INSTANCE, PreferenceCategoryDescriptor.INSTANCE, ReferenceStrength.STRONG, "preference_category", 0, null, 392);
            ControlSurfaceSettings.preferenceCategories.setAttribute("not_engine", Boolean.TRUE);
        }
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(ControlSurfaceSettings.preferenceCategories != null)) {
            throw new AssertionError();
        }
        return ControlSurfaceSettings.preferenceCategories;
    }
    
    /**
     * Boolean setting for notifications_enabled, id 5143, with true as default.
     */
    public BooleanParameter2 getNotificationsEnabled() {
        if (ControlSurfaceSettings.notificationsEnabled == null) {
            ControlSurfaceSettings.notificationsEnabled = new BooleanParameter2("notifications_enabled", 5143, ControlSurfaceSettings.INSTANCE, true, 394);
        }
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(ControlSurfaceSettings.notificationsEnabled != null)) {
            throw new AssertionError();
        }
        return ControlSurfaceSettings.notificationsEnabled;
    }
    
    /**
     * Boolean setting for preferences_shown, id 5267, with true as default.
     */
    public BooleanParameter2 getPreferencesShown() {
        if (ControlSurfaceSettings.preferencesShown == null) {
            ControlSurfaceSettings.preferencesShown = new BooleanParameter2("preferences_shown", 5267, ControlSurfaceSettings.INSTANCE, true, 394);
        }
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(ControlSurfaceSettings.preferencesShown != null)) {
            throw new AssertionError();
        }
        return ControlSurfaceSettings.preferencesShown;
    }
    
    /**
     * Object setting for the driver definition, id 7060, with no default argument; the object
     * dispatch methods cast its values to DriverDefinition.
     */
    public ObjectSetting getDriverDefinition() {
        if (ControlSurfaceSettings.driverDefinition == null) {
            ControlSurfaceSettings.driverDefinition = new ObjectSetting("driver_definition", 7060, ControlSurfaceSettings.INSTANCE, 387);
        }
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(ControlSurfaceSettings.driverDefinition != null)) {
            throw new AssertionError();
        }
        return ControlSurfaceSettings.driverDefinition;
    }
    
    /**
     * Returns the BooleanParameter2 descriptor for is_running (id 7111, default false), not the
     * running state itself; a record's current value comes from readBoolean(data, 7111), which
     * calls data.isRunning().
     */
    public BooleanParameter2 isRunning() {
        if (ControlSurfaceSettings.running == null) {
            ControlSurfaceSettings.running = new BooleanParameter2("is_running", 7111, ControlSurfaceSettings.INSTANCE, false, 387);
        }
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(ControlSurfaceSettings.running != null)) {
            throw new AssertionError();
        }
        return ControlSurfaceSettings.running;
    }
    
    /**
     * Setting for has_been_disabled_by_user, id 9873, default false; like isRunning it returns the
     * descriptor, not a boolean.
     */
    public BooleanParameter2 hasBeenDisabledByUser() {
        if (ControlSurfaceSettings.hasBeenDisabledByUser == null) {
            ControlSurfaceSettings.hasBeenDisabledByUser = new BooleanParameter2("has_been_disabled_by_user", 9873, ControlSurfaceSettings.INSTANCE, false, 392);
        }
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(ControlSurfaceSettings.hasBeenDisabledByUser != null)) {
            throw new AssertionError();
        }
        return ControlSurfaceSettings.hasBeenDisabledByUser;
    }
    
    /**
     * Setting for should_emulate_take_over, id 7292, default true.
     */
    public BooleanParameter2 shouldEmulateTakeOver() {
        if (ControlSurfaceSettings.shouldEmulateTakeOver == null) {
            ControlSurfaceSettings.shouldEmulateTakeOver = new BooleanParameter2("should_emulate_take_over", 7292, ControlSurfaceSettings.INSTANCE, true, 394);
        }
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(ControlSurfaceSettings.shouldEmulateTakeOver != null)) {
            throw new AssertionError();
        }
        return ControlSurfaceSettings.shouldEmulateTakeOver;
    }
    
    /**
     * Setting for has_osc_server, id 7576, default false.
     */
    public BooleanParameter2 hasOscServer() {
        if (ControlSurfaceSettings.hasOscServer == null) {
            ControlSurfaceSettings.hasOscServer = new BooleanParameter2("has_osc_server", 7576, ControlSurfaceSettings.INSTANCE, false, 387);
        }
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(ControlSurfaceSettings.hasOscServer != null)) {
            throw new AssertionError();
        }
        return ControlSurfaceSettings.hasOscServer;
    }
    
    /**
     * Setting for has_alternatives, id 9936, default false.
     */
    public BooleanParameter2 hasAlternatives() {
        if (ControlSurfaceSettings.hasAlternatives == null) {
            ControlSurfaceSettings.hasAlternatives = new BooleanParameter2("has_alternatives", 9936, ControlSurfaceSettings.INSTANCE, false, 396);
        }
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(ControlSurfaceSettings.hasAlternatives != null)) {
            throw new AssertionError();
        }
        return ControlSurfaceSettings.hasAlternatives;
    }
    
    /**
     * Setting for is_built_using_editor, id 11070, default false.
     */
    public BooleanParameter2 isBuiltUsingEditor() {
        if (ControlSurfaceSettings.builtUsingEditor == null) {
            ControlSurfaceSettings.builtUsingEditor = new BooleanParameter2("is_built_using_editor", 11070, ControlSurfaceSettings.INSTANCE, false, 396);
        }
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(ControlSurfaceSettings.builtUsingEditor != null)) {
            throw new AssertionError();
        }
        return ControlSurfaceSettings.builtUsingEditor;
    }
    
    /**
     * List of run states, id 12149, whose elements are described by RunStateDescriptor.INSTANCE.
     */
    public ListSetting getRemoteControlSurfaceRunStates() {
        if (ControlSurfaceSettings.remoteControlSurfaceRunStates == null) {
            ControlSurfaceSettings.remoteControlSurfaceRunStates = new ListSetting("remote_control_surface_run_states", 12149, ControlSurfaceSettings.INSTANCE, RunStateDescriptor.INSTANCE, ReferenceStrength.STRONG, "remote_control_surface_run_state", 0, null, 385);
            ControlSurfaceSettings.remoteControlSurfaceRunStates.setAttribute("not_engine", Boolean.TRUE);
        }
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(ControlSurfaceSettings.remoteControlSurfaceRunStates != null)) {
            throw new AssertionError();
        }
        return ControlSurfaceSettings.remoteControlSurfaceRunStates;
    }
    
    /**
     * List of remote control surface controller settings, id 12152, with
     * RemoteControlSurfaceSettings.INSTANCE as element descriptor. The element key here is the
     * same string as the list key.
     */
    public ListSetting getRemoteControlSurfaceControllerSettings() {
        if (ControlSurfaceSettings.remoteControlSurfaceControllerSettings == null) {
            ControlSurfaceSettings.remoteControlSurfaceControllerSettings = new ListSetting("remote_control_surface_controller_settings", 12152, ControlSurfaceSettings.INSTANCE, RemoteControlSurfaceSettings.INSTANCE, ReferenceStrength.STRONG, "remote_control_surface_controller_settings", 0, null, 392);
            ControlSurfaceSettings.remoteControlSurfaceControllerSettings.setAttribute("not_engine", Boolean.TRUE);
        }
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(ControlSurfaceSettings.remoteControlSurfaceControllerSettings != null)) {
            throw new AssertionError();
        }
        return ControlSurfaceSettings.remoteControlSurfaceControllerSettings;
    }
    
    /**
     * Setting for has_clip_launcher_functionality, id 13567, default false.
     */
    public BooleanParameter2 hasClipLauncherFunctionality() {
        if (ControlSurfaceSettings.hasClipLauncherFunctionality == null) {
            ControlSurfaceSettings.hasClipLauncherFunctionality = new BooleanParameter2("has_clip_launcher_functionality", 13567, ControlSurfaceSettings.INSTANCE, false, 392);
        }
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(ControlSurfaceSettings.hasClipLauncherFunctionality != null)) {
            throw new AssertionError();
        }
        return ControlSurfaceSettings.hasClipLauncherFunctionality;
    }
    
    /**
     * Setting for should_show_clip_launcher_feedback, id 13568, default true.
     */
    public BooleanParameter2 shouldShowClipLauncherFeedback() {
        if (ControlSurfaceSettings.shouldShowClipLauncherFeedback == null) {
            ControlSurfaceSettings.shouldShowClipLauncherFeedback = new BooleanParameter2("should_show_clip_launcher_feedback", 13568, ControlSurfaceSettings.INSTANCE, true, 394);
        }
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(ControlSurfaceSettings.shouldShowClipLauncherFeedback != null)) {
            throw new AssertionError();
        }
        return ControlSurfaceSettings.shouldShowClipLauncherFeedback;
    }
    
    /**
     * Color setting for clip launcher feedback, id 14084. Its default is a new Color with all four
     * float components at 0.0f, and it is marked not_engine as it is built.
     */
    public ColorParameter getClipLauncherFeedbackColor() {
        if (ControlSurfaceSettings.clipLauncherFeedbackColor == null) {
            ControlSurfaceSettings.clipLauncherFeedbackColor = new ColorParameter("clip_launcher_feedback_color", 14084, ControlSurfaceSettings.INSTANCE, new Color(0.0f, 0.0f, 0.0f, 0.0f), 410);
            ControlSurfaceSettings.clipLauncherFeedbackColor.setAttribute("not_engine", Boolean.TRUE);
        }
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(ControlSurfaceSettings.clipLauncherFeedbackColor != null)) {
            throw new AssertionError();
        }
        return ControlSurfaceSettings.clipLauncherFeedbackColor;
    }
    
    /**
     * Setting for can_GUI_follow_controller_scrolling, id 13570, default false. Its id is one
     * above that of should_GUI_follow_controller_scrolling (13569) even though it is declared
     * first, so the case order in the boolean switches does not follow declaration order; cases
     * are matched by value, so their order does not matter.
     */
    public BooleanParameter2 canGuiFollowControllerScrolling() {
        if (ControlSurfaceSettings.canGuiFollowControllerScrolling == null) {
            ControlSurfaceSettings.canGuiFollowControllerScrolling = new BooleanParameter2("can_GUI_follow_controller_scrolling", 13570, ControlSurfaceSettings.INSTANCE, false, 392);
        }
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(ControlSurfaceSettings.canGuiFollowControllerScrolling != null)) {
            throw new AssertionError();
        }
        return ControlSurfaceSettings.canGuiFollowControllerScrolling;
    }
    
    /**
     * Setting for should_GUI_follow_controller_scrolling, id 13569, default true.
     */
    public BooleanParameter2 shouldGuiFollowControllerScrolling() {
        if (ControlSurfaceSettings.shouldGuiFollowControllerScrolling == null) {
            ControlSurfaceSettings.shouldGuiFollowControllerScrolling = new BooleanParameter2("should_GUI_follow_controller_scrolling", 13569, ControlSurfaceSettings.INSTANCE, true, 394);
        }
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(ControlSurfaceSettings.shouldGuiFollowControllerScrolling != null)) {
            throw new AssertionError();
        }
        return ControlSurfaceSettings.shouldGuiFollowControllerScrolling;
    }
    
    /**
     * Action descriptor for get_script_preference, id 5092, whose return type comes from
     * AbstractSettingDefinition.INSTANCE.getReturnType(). It declares two string arguments,
     * category then label, and invokeMethod passes args at index 0 and 1 in that same order, so
     * the two lists must stay aligned.
     */
    public ActionParameter getScriptPreference() {
        if (ControlSurfaceSettings.scriptPreference == null) {
            ControlSurfaceSettings.scriptPreference = new ActionParameter("get_script_preference", 5092, ControlSurfaceSettings.INSTANCE, AbstractSettingDefinition.INSTANCE.getReturnType(), new ActionArgument[] { new ActionArgument("category", StringType.getInstance()), new ActionArgument("label", StringType.getInstance()) }, false);
            ControlSurfaceSettings.scriptPreference.setAttribute("not_engine", Boolean.TRUE);
        }
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(ControlSurfaceSettings.scriptPreference != null)) {
            throw new AssertionError();
        }
        return ControlSurfaceSettings.scriptPreference;
    }
    
    /**
     * Action descriptor for get_script_preference_category_with_name, id 5122, with one string
     * argument, category, and the return type of PreferenceCategoryDescriptor.INSTANCE;
     * invokeMethod passes the value at args index 0 to the record.
     */
    public ActionParameter getScriptPreferenceCategoryWithName() {
        if (ControlSurfaceSettings.scriptPreferenceCategoryWithName == null) {
            ControlSurfaceSettings.scriptPreferenceCategoryWithName = new ActionParameter("get_script_preference_category_with_name", 5122, ControlSurfaceSettings.INSTANCE, PreferenceCategoryDescriptor.INSTANCE.getReturnType(), new ActionArgument[] { new ActionArgument("category", StringType.getInstance()) }, false);
            ControlSurfaceSettings.scriptPreferenceCategoryWithName.setAttribute("not_engine", Boolean.TRUE);
        }
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(ControlSurfaceSettings.scriptPreferenceCategoryWithName != null)) {
            throw new AssertionError();
        }
        return ControlSurfaceSettings.scriptPreferenceCategoryWithName;
    }
    
    /**
     * Stores a string straight into the matching field of the record, without calling any record
     * method. With rid 7255 and the value "Pad" it sets data.model to "Pad"; ids other than the
     * six string settings here go to the superclass.
     */
    protected void writeString(final ControlSurfaceSettingsData data, final int rid, final String v) {
        // The two opening checks guard every typed dispatch method: the record must be non-null
        // and the id non-zero, and zero is not one of the ids assigned to any setting here.
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(data != null)) {
            throw new AssertionError();
        }
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(rid != 0)) {
            throw new AssertionError();
        }
        switch (rid) {
            case 3435: {
                data.vendor = v;
                break;
            }
            case 7255: {
                data.model = v;
                break;
            }
            case 3434: {
                data.name = v;
                break;
            }
            case 7254: {
                data.author = v;
                break;
            }
            case 5146: {
                data.userDefinedName = v;
                break;
            }
            case 6155: {
                data.displayedName = v;
                break;
            }
            // Ids of inherited members, and any id not listed above, are handed to ItemDescriptor.
            default: {
                super.writeString(data, rid, v);
                break;
            }
        }
    }

    /**
     * Returns the string for the given id through the record's getter, so rid 3435 returns
     * data.getVendor() and rid 6155 returns data.getDisplayedName(); other ids go to the
     * superclass.
     */
    public String readString(final ControlSurfaceSettingsData data, final int rid) {
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(data != null)) {
            throw new AssertionError();
        }
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(rid != 0)) {
            throw new AssertionError();
        }
        switch (rid) {
            case 3435: {
                return data.getVendor();
            }
            case 7255: {
                return data.getModel();
            }
            case 3434: {
                return data.getName();
            }
            case 7254: {
                return data.getAuthor();
            }
            case 5146: {
                return data.getUserDefinedName();
            }
            case 6155: {
                return data.getDisplayedName();
            }
            default: {
                return super.readString(data, rid);
            }
        }
    }

    /**
     * Update path for strings: only id 5146 is handled here, through data.updateUserDefinedName.
     * Every other string id, including vendor and model, goes to super.updateString.
     */
    public void updateString(final ControlSurfaceSettingsData data, final int rid, final String value) {
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(data != null)) {
            throw new AssertionError();
        }
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(rid != 0)) {
            throw new AssertionError();
        }
        switch (rid) {
            case 5146: {
                data.updateUserDefinedName(value);
                break;
            }
            default: {
                super.updateString(data, rid, value);
                break;
            }
        }
    }

    /**
     * Assign path for strings: each of the six string ids calls the matching assign method on the
     * record, so rid 3434 with "Main" calls data.assignName("Main"). Unlike writeString, it goes
     * through a record method instead of setting the field.
     */
    public void applyString(final ControlSurfaceSettingsData data, final int rid, final String value) {
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(data != null)) {
            throw new AssertionError();
        }
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(rid != 0)) {
            throw new AssertionError();
        }
        switch (rid) {
            case 3435: {
                data.assignVendor(value);
                break;
            }
            case 7255: {
                data.assignModel(value);
                break;
            }
            case 3434: {
                data.assignName(value);
                break;
            }
            case 7254: {
                data.assignAuthor(value);
                break;
            }
            case 5146: {
                data.assignUserDefinedName(value);
                break;
            }
            case 6155: {
                data.assignDisplayedName(value);
                break;
            }
            default: {
                super.applyString(data, rid, value);
                break;
            }
        }
    }

    /**
     * Binds a ParameterValue to one of the six string properties through the record's bind method
     * for that property; other ids go to the superclass.
     */
    public void bindString(final ControlSurfaceSettingsData data, final int rid, final ParameterValue value) {
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(data != null)) {
            throw new AssertionError();
        }
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(rid != 0)) {
            throw new AssertionError();
        }
        switch (rid) {
            case 3435: {
                data.bindVendor(value);
                break;
            }
            case 7255: {
                data.bindModel(value);
                break;
            }
            case 3434: {
                data.bindName(value);
                break;
            }
            case 7254: {
                data.bindAuthor(value);
                break;
            }
            case 5146: {
                data.bindUserDefinedName(value);
                break;
            }
            case 6155: {
                data.bindDisplayedName(value);
                break;
            }
            default: {
                super.bindString(data, rid, value);
                break;
            }
        }
    }

    /**
     * Uses the same id table as bindString but calls the record's connect method for each
     * property.
     */
    public void connectString(final ControlSurfaceSettingsData data, final int rid, final ParameterValue value) {
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(data != null)) {
            throw new AssertionError();
        }
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(rid != 0)) {
            throw new AssertionError();
        }
        switch (rid) {
            case 3435: {
                data.connectVendor(value);
                break;
            }
            case 7255: {
                data.connectModel(value);
                break;
            }
            case 3434: {
                data.connectName(value);
                break;
            }
            case 7254: {
                data.connectAuthor(value);
                break;
            }
            case 5146: {
                data.connectUserDefinedName(value);
                break;
            }
            case 6155: {
                data.connectDisplayedName(value);
                break;
            }
            default: {
                super.connectString(data, rid, value);
                break;
            }
        }
    }

    /**
     * Stores the UUID directly into data.controlSurfaceDriverId for id 3436, the only UUID
     * property here.
     */
    protected void writeUuid(final ControlSurfaceSettingsData data, final int rid, final UUID v) {
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(data != null)) {
            throw new AssertionError();
        }
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(rid != 0)) {
            throw new AssertionError();
        }
        switch (rid) {
            case 3436: {
                data.controlSurfaceDriverId = v;
                break;
            }
            default: {
                super.writeUuid(data, rid, v);
                break;
            }
        }
    }

    /**
     * Returns data.getControlSurfaceDriverId() for id 3436 and defers any other id.
     */
    public UUID readUuid(final ControlSurfaceSettingsData data, final int rid) {
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(data != null)) {
            throw new AssertionError();
        }
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(rid != 0)) {
            throw new AssertionError();
        }
        switch (rid) {
            case 3436: {
                return data.getControlSurfaceDriverId();
            }
            default: {
                return super.readUuid(data, rid);
            }
        }
    }

    /**
     * Stores the array reference itself into data.midiInPorts or data.midiOutPorts. The assignment
     * does not copy, so later changes to the caller's array show through the record.
     */
    protected void writeStringArray(final ControlSurfaceSettingsData data, final int rid, final String[] v) {
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(data != null)) {
            throw new AssertionError();
        }
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(rid != 0)) {
            throw new AssertionError();
        }
        switch (rid) {
            case 3438: {
                data.midiInPorts = v;
                break;
            }
            case 3439: {
                data.midiOutPorts = v;
                break;
            }
            default: {
                super.writeStringArray(data, rid, v);
                break;
            }
        }
    }

    /**
     * Returns the port array for id 3438 or 3439 through the record's getter; other ids go to the
     * superclass.
     */
    public String[] readStringArray(final ControlSurfaceSettingsData data, final int rid) {
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(data != null)) {
            throw new AssertionError();
        }
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(rid != 0)) {
            throw new AssertionError();
        }
        switch (rid) {
            case 3438: {
                return data.getMidiInPorts();
            }
            case 3439: {
                return data.getMidiOutPorts();
            }
            default: {
                return super.readStringArray(data, rid);
            }
        }
    }

    /**
     * Assign path for the port arrays: calls assignMidiInPorts or assignMidiOutPorts on the record
     * instead of writing the field directly.
     */
    public void applyStringArray(final ControlSurfaceSettingsData data, final int rid, final String[] value) {
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(data != null)) {
            throw new AssertionError();
        }
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(rid != 0)) {
            throw new AssertionError();
        }
        switch (rid) {
            case 3438: {
                data.assignMidiInPorts(value);
                break;
            }
            case 3439: {
                data.assignMidiOutPorts(value);
                break;
            }
            default: {
                super.applyStringArray(data, rid, value);
                break;
            }
        }
    }

    /**
     * Binds a ParameterValue to the input or output port array, chosen by id.
     */
    public void bindStringArray(final ControlSurfaceSettingsData data, final int rid, final ParameterValue value) {
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(data != null)) {
            throw new AssertionError();
        }
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(rid != 0)) {
            throw new AssertionError();
        }
        switch (rid) {
            case 3438: {
                data.bindMidiInPorts(value);
                break;
            }
            case 3439: {
                data.bindMidiOutPorts(value);
                break;
            }
            default: {
                super.bindStringArray(data, rid, value);
                break;
            }
        }
    }

    /**
     * Connects a ParameterValue to the input or output port array, chosen by id.
     */
    public void connectStringArray(final ControlSurfaceSettingsData data, final int rid, final ParameterValue value) {
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(data != null)) {
            throw new AssertionError();
        }
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(rid != 0)) {
            throw new AssertionError();
        }
        switch (rid) {
            case 3438: {
                data.connectMidiInPorts(value);
                break;
            }
            case 3439: {
                data.connectMidiOutPorts(value);
                break;
            }
            default: {
                super.connectStringArray(data, rid, value);
                break;
            }
        }
    }

    /**
     * Writes a boolean straight into the matching record field for any of the twelve boolean ids
     * here; rid 7111 with true sets data.running to true.
     */
    protected void writeBoolean(final ControlSurfaceSettingsData data, final int rid, final boolean v) {
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(data != null)) {
            throw new AssertionError();
        }
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(rid != 0)) {
            throw new AssertionError();
        }
        switch (rid) {
            case 5143: {
                data.notificationsEnabled = v;
                break;
            }
            case 5267: {
                data.preferencesShown = v;
                break;
            }
            case 7111: {
                data.running = v;
                break;
            }
            case 9873: {
                data.hasBeenDisabledByUser = v;
                break;
            }
            case 7292: {
                data.shouldEmulateTakeOver = v;
                break;
            }
            case 7576: {
                data.hasOscServer = v;
                break;
            }
            case 9936: {
                data.hasAlternatives = v;
                break;
            }
            case 11070: {
                data.builtUsingEditor = v;
                break;
            }
            case 13567: {
                data.hasClipLauncherFunctionality = v;
                break;
            }
            case 13568: {
                data.shouldShowClipLauncherFeedback = v;
                break;
            }
            case 13570: {
                data.canGuiFollowControllerScrolling = v;
                break;
            }
            case 13569: {
                data.shouldGuiFollowControllerScrolling = v;
                break;
            }
            default: {
                super.writeBoolean(data, rid, v);
                break;
            }
        }
    }

    /**
     * Reads the boolean for the given id through the record's getter; for example, rid 9873
     * returns data.hasBeenDisabledByUser().
     */
    public boolean readBoolean(final ControlSurfaceSettingsData data, final int rid) {
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(data != null)) {
            throw new AssertionError();
        }
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(rid != 0)) {
            throw new AssertionError();
        }
        switch (rid) {
            case 5143: {
                return data.isNotificationsEnabled();
            }
            case 5267: {
                return data.isPreferencesShown();
            }
            case 7111: {
                return data.isRunning();
            }
            case 9873: {
                return data.hasBeenDisabledByUser();
            }
            case 7292: {
                return data.shouldEmulateTakeOver();
            }
            case 7576: {
                return data.hasOscServer();
            }
            case 9936: {
                return data.hasAlternatives();
            }
            case 11070: {
                return data.isBuiltUsingEditor();
            }
            case 13567: {
                return data.hasClipLauncherFunctionality();
            }
            case 13568: {
                return data.shouldShowClipLauncherFeedback();
            }
            case 13570: {
                return data.canGuiFollowControllerScrolling();
            }
            case 13569: {
                return data.shouldGuiFollowControllerScrolling();
            }
            default: {
                return super.readBoolean(data, rid);
            }
        }
    }

    /**
     * Update path for booleans: handles ids 5143, 5267, 7111, 7292, 7576, 13568 and 13569 through
     * the record's update methods. Ids 9873, 9936, 11070, 13567 and 13570 have no case here, so
     * they reach super.applyBoolean.
     */
    public void applyBoolean(final ControlSurfaceSettingsData data, final int rid, final boolean value) {
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(data != null)) {
            throw new AssertionError();
        }
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(rid != 0)) {
            throw new AssertionError();
        }
        switch (rid) {
            case 5143: {
                data.updateNotificationsEnabled(value);
                break;
            }
            case 5267: {
                data.updatePreferencesShown(value);
                break;
            }
            case 7111: {
                data.updateRunning(value);
                break;
            }
            case 7292: {
                data.updateShouldEmulateTakeOver(value);
                break;
            }
            case 7576: {
                data.updateHasOscServer(value);
                break;
            }
            case 13568: {
                data.updateShouldShowClipLauncherFeedback(value);
                break;
            }
            case 13569: {
                data.updateShouldGuiFollowControllerScrolling(value);
                break;
            }
            default: {
                super.applyBoolean(data, rid, value);
                break;
            }
        }
    }

    /**
     * Assign path for booleans, covering all twelve ids through the record's assign methods; rid
     * 13570 with false calls data.assignCanGuiFollowControllerScrolling(false).
     */
    public void applyBooleanFlag(final ControlSurfaceSettingsData data, final int rid, final boolean value) {
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(data != null)) {
            throw new AssertionError();
        }
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(rid != 0)) {
            throw new AssertionError();
        }
        switch (rid) {
            case 5143: {
                data.assignNotificationsEnabled(value);
                break;
            }
            case 5267: {
                data.assignPreferencesShown(value);
                break;
            }
            case 7111: {
                data.assignRunning(value);
                break;
            }
            case 9873: {
                data.assignHasBeenDisabledByUser(value);
                break;
            }
            case 7292: {
                data.assignShouldEmulateTakeOver(value);
                break;
            }
            case 7576: {
                data.assignHasOscServer(value);
                break;
            }
            case 9936: {
                data.assignHasAlternatives(value);
                break;
            }
            case 11070: {
                data.assignBuiltUsingEditor(value);
                break;
            }
            case 13567: {
                data.assignHasClipLauncherFunctionality(value);
                break;
            }
            case 13568: {
                data.assignShouldShowClipLauncherFeedback(value);
                break;
            }
            case 13569: {
                data.assignShouldGuiFollowControllerScrolling(value);
                break;
            }
            case 13570: {
                data.assignCanGuiFollowControllerScrolling(value);
                break;
            }
            default: {
                super.applyBooleanFlag(data, rid, value);
                break;
            }
        }
    }

    /**
     * Binds a ParameterValue to one of the twelve boolean properties, chosen by id.
     */
    public void bindBoolean(final ControlSurfaceSettingsData data, final int rid, final ParameterValue value) {
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(data != null)) {
            throw new AssertionError();
        }
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(rid != 0)) {
            throw new AssertionError();
        }
        switch (rid) {
            case 5143: {
                data.bindNotificationsEnabled(value);
                break;
            }
            case 5267: {
                data.bindPreferencesShown(value);
                break;
            }
            case 7111: {
                data.bindRunning(value);
                break;
            }
            case 9873: {
                data.bindHasBeenDisabledByUser(value);
                break;
            }
            case 7292: {
                data.bindShouldEmulateTakeOver(value);
                break;
            }
            case 7576: {
                data.bindHasOscServer(value);
                break;
            }
            case 9936: {
                data.bindHasAlternatives(value);
                break;
            }
            case 11070: {
                data.bindBuiltUsingEditor(value);
                break;
            }
            case 13567: {
                data.bindHasClipLauncherFunctionality(value);
                break;
            }
            case 13568: {
                data.bindShouldShowClipLauncherFeedback(value);
                break;
            }
            case 13570: {
                data.bindCanGuiFollowControllerScrolling(value);
                break;
            }
            case 13569: {
                data.bindShouldGuiFollowControllerScrolling(value);
                break;
            }
            default: {
                super.bindBoolean(data, rid, value);
                break;
            }
        }
    }

    /**
     * Connects a ParameterValue to one of the twelve boolean properties, chosen by id.
     */
    public void connectBoolean(final ControlSurfaceSettingsData data, final int rid, final ParameterValue value) {
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(data != null)) {
            throw new AssertionError();
        }
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(rid != 0)) {
            throw new AssertionError();
        }
        switch (rid) {
            case 5143: {
                data.connectNotificationsEnabled(value);
                break;
            }
            case 5267: {
                data.connectPreferencesShown(value);
                break;
            }
            case 7111: {
                data.connectRunning(value);
                break;
            }
            case 9873: {
                data.connectHasBeenDisabledByUser(value);
                break;
            }
            case 7292: {
                data.connectShouldEmulateTakeOver(value);
                break;
            }
            case 7576: {
                data.connectHasOscServer(value);
                break;
            }
            case 9936: {
                data.connectHasAlternatives(value);
                break;
            }
            case 11070: {
                data.connectBuiltUsingEditor(value);
                break;
            }
            case 13567: {
                data.connectHasClipLauncherFunctionality(value);
                break;
            }
            case 13568: {
                data.connectShouldShowClipLauncherFeedback(value);
                break;
            }
            case 13570: {
                data.connectCanGuiFollowControllerScrolling(value);
                break;
            }
            case 13569: {
                data.connectShouldGuiFollowControllerScrolling(value);
                break;
            }
            default: {
                super.connectBoolean(data, rid, value);
                break;
            }
        }
    }

    /**
     * Stores the object into data.driverDefinition for id 7060 after a cast to DriverDefinition. A
     * value of another type throws ClassCastException, while null passes the cast and is stored.
     */
    protected void writeObject(final ControlSurfaceSettingsData data, final int rid, final Object v) {
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(data != null)) {
            throw new AssertionError();
        }
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(rid != 0)) {
            throw new AssertionError();
        }
        switch (rid) {
            case 7060: {
                data.driverDefinition = (DriverDefinition)v;
                break;
            }
            default: {
                super.writeObject(data, rid, v);
                break;
            }
        }
    }

    /**
     * Returns data.getDriverDefinition() for id 7060, typed as Object, and defers any other id.
     */
    public Object readObject(final ControlSurfaceSettingsData data, final int rid) {
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(data != null)) {
            throw new AssertionError();
        }
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(rid != 0)) {
            throw new AssertionError();
        }
        switch (rid) {
            case 7060: {
                return data.getDriverDefinition();
            }
            default: {
                return super.readObject(data, rid);
            }
        }
    }

    /**
     * Update path for the driver definition: casts to DriverDefinition, then calls
     * data.updateDriverDefinition.
     */
    public void applyObject(final ControlSurfaceSettingsData data, final int rid, final Object value) {
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(data != null)) {
            throw new AssertionError();
        }
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(rid != 0)) {
            throw new AssertionError();
        }
        switch (rid) {
            case 7060: {
                data.updateDriverDefinition((DriverDefinition)value);
                break;
            }
            default: {
                super.applyObject(data, rid, value);
                break;
            }
        }
    }

    /**
     * Assign path for the driver definition: the same cast, then data.assignDriverDefinition.
     */
    public void applyObjectValue(final ControlSurfaceSettingsData data, final int rid, final Object value) {
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(data != null)) {
            throw new AssertionError();
        }
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(rid != 0)) {
            throw new AssertionError();
        }
        switch (rid) {
            case 7060: {
                data.assignDriverDefinition((DriverDefinition)value);
                break;
            }
            default: {
                super.applyObjectValue(data, rid, value);
                break;
            }
        }
    }

    /**
     * Binds a ParameterValue to the driver definition for id 7060.
     */
    public void bindObject(final ControlSurfaceSettingsData data, final int rid, final ParameterValue value) {
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(data != null)) {
            throw new AssertionError();
        }
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(rid != 0)) {
            throw new AssertionError();
        }
        switch (rid) {
            case 7060: {
                data.bindDriverDefinition(value);
                break;
            }
            default: {
                super.bindObject(data, rid, value);
                break;
            }
        }
    }

    /**
     * Connects a ParameterValue to the driver definition for id 7060.
     */
    public void connectObject(final ControlSurfaceSettingsData data, final int rid, final ParameterValue value) {
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(data != null)) {
            throw new AssertionError();
        }
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(rid != 0)) {
            throw new AssertionError();
        }
        switch (rid) {
            case 7060: {
                data.connectDriverDefinition(value);
                break;
            }
            default: {
                super.connectObject(data, rid, value);
                break;
            }
        }
    }

    /**
     * Stores the color directly into data.clipLauncherFeedbackColor for id 14084.
     */
    protected void writeColor(final ControlSurfaceSettingsData data, final int rid, final Color v) {
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(data != null)) {
            throw new AssertionError();
        }
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(rid != 0)) {
            throw new AssertionError();
        }
        switch (rid) {
            case 14084: {
                data.clipLauncherFeedbackColor = v;
                break;
            }
            default: {
                super.writeColor(data, rid, v);
                break;
            }
        }
    }

    /**
     * Returns data.getClipLauncherFeedbackColor() for id 14084 and defers any other id.
     */
    public Color readColor(final ControlSurfaceSettingsData data, final int rid) {
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(data != null)) {
            throw new AssertionError();
        }
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(rid != 0)) {
            throw new AssertionError();
        }
        switch (rid) {
            case 14084: {
                return data.getClipLauncherFeedbackColor();
            }
            default: {
                return super.readColor(data, rid);
            }
        }
    }

    /**
     * For id 14084 calls data.setClipLauncherFeedbackColor, while applyColorValue below uses the
     * assign method instead.
     */
    public void applyColor(final ControlSurfaceSettingsData data, final int rid, final Color value) {
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(data != null)) {
            throw new AssertionError();
        }
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(rid != 0)) {
            throw new AssertionError();
        }
        switch (rid) {
            case 14084: {
                data.setClipLauncherFeedbackColor(value);
                break;
            }
            default: {
                super.applyColor(data, rid, value);
                break;
            }
        }
    }

    /**
     * Assign path for the feedback color through data.assignClipLauncherFeedbackColor.
     */
    public void applyColorValue(final ControlSurfaceSettingsData data, final int rid, final Color value) {
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(data != null)) {
            throw new AssertionError();
        }
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(rid != 0)) {
            throw new AssertionError();
        }
        switch (rid) {
            case 14084: {
                data.assignClipLauncherFeedbackColor(value);
                break;
            }
            default: {
                super.applyColorValue(data, rid, value);
                break;
            }
        }
    }

    /**
     * Binds a ParameterValue to the feedback color for id 14084.
     */
    public void bindColor(final ControlSurfaceSettingsData data, final int rid, final ParameterValue value) {
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(data != null)) {
            throw new AssertionError();
        }
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(rid != 0)) {
            throw new AssertionError();
        }
        switch (rid) {
            case 14084: {
                data.bindClipLauncherFeedbackColor(value);
                break;
            }
            default: {
                super.bindColor(data, rid, value);
                break;
            }
        }
    }

    /**
     * Connects a ParameterValue to the feedback color for id 14084.
     */
    public void connectColor(final ControlSurfaceSettingsData data, final int rid, final ParameterValue value) {
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(data != null)) {
            throw new AssertionError();
        }
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(rid != 0)) {
            throw new AssertionError();
        }
        switch (rid) {
            case 14084: {
                data.connectClipLauncherFeedbackColor(value);
                break;
            }
            default: {
                super.connectColor(data, rid, value);
                break;
            }
        }
    }

    /**
     * Replaces the whole list reference held by the record for one of the eight list ids; the list
     * passed in becomes the record's list without a copy.
     */
    protected void writeList(final ControlSurfaceSettingsData data, final int rid, final List v) {
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(data != null)) {
            throw new AssertionError();
        }
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(rid != 0)) {
            throw new AssertionError();
        }
        switch (rid) {
            case 12135: {
                data.previousControllerIdInfos = v;
                break;
            }
            case 3440: {
                data.selectedMidiInPorts = v;
                break;
            }
            case 3441: {
                data.selectedMidiOutPorts = v;
                break;
            }
            case 9907: {
                data.hardwareDeviceSelectors = v;
                break;
            }
            case 9845: {
                data.availableNoteInputs = v;
                break;
            }
            case 5087: {
                data.preferenceCategories = v;
                break;
            }
            case 12149: {
                data.remoteControlSurfaceRunStates = v;
                break;
            }
            case 12152: {
                data.remoteControlSurfaceControllerSettings = v;
                break;
            }
            default: {
                super.writeList(data, rid, v);
                break;
            }
        }
    }

    /**
     * Returns the record's list for the id; rid 5087 gives data.getPreferenceCategories().
     */
    public List readList(final ControlSurfaceSettingsData data, final int rid) {
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(data != null)) {
            throw new AssertionError();
        }
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(rid != 0)) {
            throw new AssertionError();
        }
        switch (rid) {
            case 12135: {
                return data.getPreviousControllerIdInfos();
            }
            case 3440: {
                return data.getSelectedMidiInPorts();
            }
            case 3441: {
                return data.getSelectedMidiOutPorts();
            }
            case 9907: {
                return data.getHardwareDeviceSelectors();
            }
            case 9845: {
                return data.getAvailableNoteInputs();
            }
            case 5087: {
                return data.getPreferenceCategories();
            }
            case 12149: {
                return data.getRemoteControlSurfaceRunStates();
            }
            case 12152: {
                return data.getRemoteControlSurfaceControllerSettings();
            }
            default: {
                return super.readList(data, rid);
            }
        }
    }

    /**
     * Returns the element count of one of the eight lists through the record's count method; rid
     * 3440 gives data.countSelectedMidiInPorts().
     */
    public int countItems(final ControlSurfaceSettingsData data, final int rid) {
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(data != null)) {
            throw new AssertionError();
        }
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(rid != 0)) {
            throw new AssertionError();
        }
        switch (rid) {
            case 12135: {
                return data.countPreviousControllerIdInfos();
            }
            case 3440: {
                return data.countSelectedMidiInPorts();
            }
            case 3441: {
                return data.countSelectedMidiOutPorts();
            }
            case 9907: {
                return data.countHardwareDeviceSelectors();
            }
            case 9845: {
                return data.countAvailableNoteInputs();
            }
            case 5087: {
                return data.countPreferenceCategories();
            }
            case 12149: {
                return data.countRemoteControlSurfaceRunStates();
            }
            case 12152: {
                return data.countRemoteControlSurfaceControllerSettings();
            }
            default: {
                return super.countItems(data, rid);
            }
        }
    }

    /**
     * Returns the element at index from the list chosen by id, through the record's singular
     * getter for that list.
     */
    public ModelObject getListItem(final ControlSurfaceSettingsData data, final int rid, final int index) {
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(data != null)) {
            throw new AssertionError();
        }
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(rid != 0)) {
            throw new AssertionError();
        }
        // Only a negative index is rejected here; an index past the end is left to the record's
        // getter.
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(index >= 0)) {
            throw new AssertionError();
        }
        switch (rid) {
            case 12135: {
                return data.getPreviousControllerIdInfo(index);
            }
            case 3440: {
                return data.getSelectedMidiInPort(index);
            }
            case 3441: {
                return data.getSelectedMidiOutPort(index);
            }
            case 9907: {
                return data.getHardwareDeviceSelector(index);
            }
            case 9845: {
                return data.getAvailableNoteInput(index);
            }
            case 5087: {
                return data.getPreferenceCategory(index);
            }
            case 12149: {
                return data.getRemoteControlSurfaceRunState(index);
            }
            case 12152: {
                return data.getRemoteControlSurfaceControllerSetting(index);
            }
            default: {
                // The cast to Res makes this resolve to the superclass overload that takes Res.
                return super.getListItem((Res)data, rid, index);
            }
        }
    }

    /**
     * Finds the position of item in the list chosen by id, through the record's indexOf method for
     * that list.
     */
    public int indexOfListItem(final ControlSurfaceSettingsData data, final int rid, final ModelObject item) {
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(data != null)) {
            throw new AssertionError();
        }
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(rid != 0)) {
            throw new AssertionError();
        }
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(item != null)) {
            throw new AssertionError();
        }
        switch (rid) {
            case 12135: {
                // Each item is cast twice, first to the item class and then to the value type the
                // record method takes, so it must be an instance of both or a ClassCastException
                // is thrown.
                return data.indexOfPreviousControllerIdInfo((ControllerIdInfoValue)(ControllerIdInfoItem)item);
            }
            case 3440: {
                return data.indexOfSelectedMidiInPort((MidiPortSelectionValue)(MidiPortSelectionItem)item);
            }
            case 3441: {
                return data.indexOfSelectedMidiOutPort((MidiPortSelectionValue)(MidiPortSelectionItem)item);
            }
            case 9907: {
                return data.indexOfHardwareDeviceSelector((HardwareDeviceSelectorValue)(HardwareDeviceSelectorItem)item);
            }
            case 9845: {
                // Note input items go through Callback to DirectNoteInputHost, and controller
                // settings through UuidObject to RemoteControlSettingsValue.
                return data.indexOfAvailableNoteInput((DirectNoteInputHost)(Callback)item);
            }
            case 5087: {
                return data.indexOfPreferenceCategory((PreferenceCategoryValue)(PreferenceCategoryItem)item);
            }
            case 12149: {
                return data.indexOfRemoteControlSurfaceRunState((RunStateValue)(RunStateItem)item);
            }
            case 12152: {
                return data.indexOfRemoteControlSurfaceControllerSetting((RemoteControlSettingsValue)(UuidObject)item);
            }
            default: {
                return super.indexOfListItem(data, rid, item);
            }
        }
    }

    /**
     * Places item at index in the list chosen by id, after casting it to that list's item class;
     * item and index are asserted non-null and non-negative first.
     */
    protected void setListItem(final ControlSurfaceSettingsData data, final int rid, final ModelObject item, final int index) {
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(data != null)) {
            throw new AssertionError();
        }
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(rid != 0)) {
            throw new AssertionError();
        }
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(item != null)) {
            throw new AssertionError();
        }
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(index >= 0)) {
            throw new AssertionError();
        }
        switch (rid) {
            case 12135: {
                data.setPreviousControllerIdInfo((ControllerIdInfoItem)item, index);
                break;
            }
            case 3440: {
                data.setSelectedMidiInPort((MidiPortSelectionItem)item, index);
                break;
            }
            case 3441: {
                data.setSelectedMidiOutPort((MidiPortSelectionItem)item, index);
                break;
            }
            case 9907: {
                data.setHardwareDeviceSelector((HardwareDeviceSelectorItem)item, index);
                break;
            }
            case 9845: {
                data.setAvailableNoteInput((Callback)item, index);
                break;
            }
            case 5087: {
                data.setPreferenceCategory((PreferenceCategoryItem)item, index);
                break;
            }
            case 12149: {
                data.setRemoteControlSurfaceRunState((RunStateItem)item, index);
                break;
            }
            case 12152: {
                data.setRemoteControlSurfaceControllerSetting((UuidObject)item, index);
                break;
            }
            default: {
                super.setListItem(data, rid, item, index);
                break;
            }
        }
    }

    /**
     * Dispatches like setListItem, with the extra flag passed on to the record's Flag variant for
     * that list.
     */
    protected void setListItemFlag(final ControlSurfaceSettingsData data, final int rid, final ModelObject item, final int index, final boolean flag) {
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(data != null)) {
            throw new AssertionError();
        }
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(rid != 0)) {
            throw new AssertionError();
        }
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(item != null)) {
            throw new AssertionError();
        }
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(index >= 0)) {
            throw new AssertionError();
        }
        switch (rid) {
            case 12135: {
                data.setPreviousControllerIdInfoFlag((ControllerIdInfoItem)item, index, flag);
                break;
            }
            case 3440: {
                data.setSelectedMidiInPortFlag((MidiPortSelectionItem)item, index, flag);
                break;
            }
            case 3441: {
                data.setSelectedMidiOutPortFlag((MidiPortSelectionItem)item, index, flag);
                break;
            }
            case 9907: {
                data.setHardwareDeviceSelectorFlag((HardwareDeviceSelectorItem)item, index, flag);
                break;
            }
            case 9845: {
                data.setAvailableNoteInputFlag((Callback)item, index, flag);
                break;
            }
            case 5087: {
                data.setPreferenceCategoryFlag((PreferenceCategoryItem)item, index, flag);
                break;
            }
            case 12149: {
                data.setRemoteControlSurfaceRunStateFlag((RunStateItem)item, index, flag);
                break;
            }
            case 12152: {
                data.setRemoteControlSurfaceControllerSettingFlag((UuidObject)item, index, flag);
                break;
            }
            default: {
                super.setListItemFlag(data, rid, item, index, flag);
                break;
            }
        }
    }

    /**
     * Empties the list chosen by id through the record's clear method.
     */
    protected void clearList(final ControlSurfaceSettingsData data, final int rid) {
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(data != null)) {
            throw new AssertionError();
        }
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(rid != 0)) {
            throw new AssertionError();
        }
        switch (rid) {
            case 12135: {
                data.clearPreviousControllerIdInfos();
                break;
            }
            case 3440: {
                data.clearSelectedMidiInPorts();
                break;
            }
            case 3441: {
                data.clearSelectedMidiOutPorts();
                break;
            }
            case 9907: {
                data.clearHardwareDeviceSelectors();
                break;
            }
            case 9845: {
                data.clearAvailableNoteInputs();
                break;
            }
            case 5087: {
                data.clearPreferenceCategories();
                break;
            }
            case 12149: {
                data.clearRemoteControlSurfaceRunStates();
                break;
            }
            case 12152: {
                data.clearRemoteControlSurfaceControllerSettings();
                break;
            }
            default: {
                // The cast to Res selects the superclass overload that takes Res.
                super.clearList((Res)data, rid);
                break;
            }
        }
    }

    /**
     * Adds an element to the list chosen by id from a non-null ActionRef; the record's add method
     * for that list does the work.
     */
    protected void addItem(final ControlSurfaceSettingsData data, final int rid, final ActionRef ref) {
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(data != null)) {
            throw new AssertionError();
        }
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(rid != 0)) {
            throw new AssertionError();
        }
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(ref != null)) {
            throw new AssertionError();
        }
        switch (rid) {
            case 12135: {
                data.addPreviousControllerIdInfo(ref);
                break;
            }
            case 3440: {
                data.addSelectedMidiInPort(ref);
                break;
            }
            case 3441: {
                data.addSelectedMidiOutPort(ref);
                break;
            }
            case 9907: {
                data.addHardwareDeviceSelector(ref);
                break;
            }
            case 9845: {
                data.addAvailableNoteInput(ref);
                break;
            }
            case 5087: {
                data.addPreferenceCategory(ref);
                break;
            }
            case 12149: {
                data.addRemoteControlSurfaceRunState(ref);
                break;
            }
            case 12152: {
                data.addRemoteControlSurfaceControllerSetting(ref);
                break;
            }
            default: {
                super.addItem(data, rid, ref);
                break;
            }
        }
    }

    /**
     * Removes the element the ActionRef refers to from the list chosen by id, through the record's
     * remove method.
     */
    protected void removeItem(final ControlSurfaceSettingsData data, final int rid, final ActionRef ref) {
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(data != null)) {
            throw new AssertionError();
        }
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(rid != 0)) {
            throw new AssertionError();
        }
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(ref != null)) {
            throw new AssertionError();
        }
        switch (rid) {
            case 12135: {
                data.removePreviousControllerIdInfo(ref);
                break;
            }
            case 3440: {
                data.removeSelectedMidiInPort(ref);
                break;
            }
            case 3441: {
                data.removeSelectedMidiOutPort(ref);
                break;
            }
            case 9907: {
                data.removeHardwareDeviceSelector(ref);
                break;
            }
            case 9845: {
                data.removeAvailableNoteInput(ref);
                break;
            }
            case 5087: {
                data.removePreferenceCategory(ref);
                break;
            }
            case 12149: {
                data.removeRemoteControlSurfaceRunState(ref);
                break;
            }
            case 12152: {
                data.removeRemoteControlSurfaceControllerSetting(ref);
                break;
            }
            default: {
                super.removeItem(data, rid, ref);
                break;
            }
        }
    }

    /**
     * Runs an action member on the record. Id 5092 needs at least two arguments and id 5122 at
     * least one; args.get throws IndexOutOfBoundsException when fewer are given, and a null
     * argument makes toString throw NullPointerException.
     */
    public Object invokeMethod(final ControlSurfaceSettingsData data, final int rid, final List args) {
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(data != null)) {
            throw new AssertionError();
        }
        if (!ControlSurfaceSettings.assertionsDisabled && !FloatPreferences.isRamonaCodeGenEnabled(rid != 0)) {
            throw new AssertionError();
        }
        switch (rid) {
            case 5092: {
                // Each argument is turned into a String with toString, so values of other types
                // are converted rather than rejected.
                return data.invokeScriptPreference(args.get(0).toString(), args.get(1).toString());
            }
            case 5122: {
                return data.invokeScriptPreferenceCategoryWithName(args.get(0).toString());
            }
            // Other action ids, including inherited ones, go to the superclass.
            default: {
                return super.invokeMethod(data, rid, args);
            }
        }
    }
    
    // The overrides below narrow the generic resource to ControlSurfaceSettingsData and delegate.
    @Override
    public Object invokeMethod(final Res object, final int rid, final List args) {
        // The cast gives the argument the static type ControlSurfaceSettingsData, so the call
        // picks the typed overload above; without it the call would resolve back to this same
        // method. A resource of another class throws ClassCastException.
        return this.invokeMethod((ControlSurfaceSettingsData)object, rid, args);
    }
    
    /**
     * The list entry points here (add, remove, clear, setting a flag or an item, lookup, count,
     * read and write) all forward to the typed overloads that handle the eight list ids.
     */
    @Override
    protected void addItem(final Res object, final int rid, final ActionRef action) {
        this.addItem((ControlSurfaceSettingsData)object, rid, action);
    }
    
    @Override
    protected void removeItem(final Res object, final int rid, final ActionRef action) {
        this.removeItem((ControlSurfaceSettingsData)object, rid, action);
    }
    
    @Override
    protected void clearList(final Res object, final int rid) {
        this.clearList((ControlSurfaceSettingsData)object, rid);
    }
    
    @Override
    protected void setListItemFlag(final Res object, final int rid, final ModelObject onObj, final int index, final boolean flag) {
        this.setListItemFlag((ControlSurfaceSettingsData)object, rid, onObj, index, flag);
    }
    
    @Override
    protected void setListItem(final Res object, final int rid, final ModelObject onObj, final int index) {
        this.setListItem((ControlSurfaceSettingsData)object, rid, onObj, index);
    }
    
    @Override
    public int indexOfListItem(final Res object, final int rid, final ModelObject index) {
        return this.indexOfListItem((ControlSurfaceSettingsData)object, rid, index);
    }
    
    @Override
    public ModelObject getListItem(final Res object, final int rid, final int index) {
        return this.getListItem((ControlSurfaceSettingsData)object, rid, index);
    }
    
    @Override
    public int countItems(final Res object, final int rid) {
        return this.countItems((ControlSurfaceSettingsData)object, rid);
    }
    
    @Override
    public List readList(final Res object, final int rid) {
        return this.readList((ControlSurfaceSettingsData)object, rid);
    }
    
    @Override
    protected void writeList(final Res object, final int rid, final List list) {
        this.writeList((ControlSurfaceSettingsData)object, rid, list);
    }
    
    /**
     * Entry points for the two port arrays, ids 3438 and 3439.
     */
    @Override
    public void connectStringArray(final Res object, final int rid, final ParameterValue value) {
        this.connectStringArray((ControlSurfaceSettingsData)object, rid, value);
    }
    
    @Override
    public void bindStringArray(final Res object, final int rid, final ParameterValue value) {
        this.bindStringArray((ControlSurfaceSettingsData)object, rid, value);
    }
    
    @Override
    public void applyStringArray(final Res object, final int rid, final String[] value) {
        this.applyStringArray((ControlSurfaceSettingsData)object, rid, value);
    }
    
    @Override
    protected void writeStringArray(final Res object, final int rid, final String[] list) {
        this.writeStringArray((ControlSurfaceSettingsData)object, rid, list);
    }
    
    @Override
    public String[] readStringArray(final Res object, final int rid) {
        return this.readStringArray((ControlSurfaceSettingsData)object, rid);
    }
    
    /**
     * Entry points for the driver definition object, id 7060.
     */
    @Override
    public void connectObject(final Res object, final int rid, final ParameterValue value) {
        this.connectObject((ControlSurfaceSettingsData)object, rid, value);
    }
    
    @Override
    public void bindObject(final Res object, final int rid, final ParameterValue value) {
        this.bindObject((ControlSurfaceSettingsData)object, rid, value);
    }
    
    @Override
    public void applyObjectValue(final Res object, final int rid, final Object value) {
        this.applyObjectValue((ControlSurfaceSettingsData)object, rid, value);
    }
    
    @Override
    public void applyObject(final Res object, final int rid, final Object value) {
        this.applyObject((ControlSurfaceSettingsData)object, rid, value);
    }
    
    @Override
    protected void writeObject(final Res object, final int rid, final Object list) {
        this.writeObject((ControlSurfaceSettingsData)object, rid, list);
    }
    
    @Override
    public Object readObject(final Res object, final int rid) {
        return this.readObject((ControlSurfaceSettingsData)object, rid);
    }
    
    /**
     * Entry points for the driver id UUID, id 3436.
     */
    @Override
    protected void writeUuid(final Res object, final int rid, final UUID list) {
        this.writeUuid((ControlSurfaceSettingsData)object, rid, list);
    }
    
    @Override
    public UUID readUuid(final Res object, final int rid) {
        return this.readUuid((ControlSurfaceSettingsData)object, rid);
    }
    
    /**
     * Entry points for the feedback color, id 14084.
     */
    @Override
    public void connectColor(final Res object, final int rid, final ParameterValue value) {
        this.connectColor((ControlSurfaceSettingsData)object, rid, value);
    }
    
    @Override
    public void bindColor(final Res object, final int rid, final ParameterValue value) {
        this.bindColor((ControlSurfaceSettingsData)object, rid, value);
    }
    
    @Override
    public void applyColorValue(final Res object, final int rid, final Color value) {
        this.applyColorValue((ControlSurfaceSettingsData)object, rid, value);
    }
    
    @Override
    public void applyColor(final Res object, final int rid, final Color value) {
        this.applyColor((ControlSurfaceSettingsData)object, rid, value);
    }
    
    @Override
    protected void writeColor(final Res object, final int rid, final Color value) {
        this.writeColor((ControlSurfaceSettingsData)object, rid, value);
    }
    
    @Override
    public Color readColor(final Res object, final int rid) {
        return this.readColor((ControlSurfaceSettingsData)object, rid);
    }
    
    /**
     * Entry points for the six string properties, including updateString, which handles only id
     * 5146 itself.
     */
    @Override
    public void connectString(final Res object, final int rid, final ParameterValue value) {
        this.connectString((ControlSurfaceSettingsData)object, rid, value);
    }
    
    @Override
    public void bindString(final Res object, final int rid, final ParameterValue value) {
        this.bindString((ControlSurfaceSettingsData)object, rid, value);
    }
    
    @Override
    public void applyString(final Res object, final int rid, final String value) {
        this.applyString((ControlSurfaceSettingsData)object, rid, value);
    }
    
    @Override
    public void updateString(final Res object, final int rid, final String value) {
        this.updateString((ControlSurfaceSettingsData)object, rid, value);
    }
    
    @Override
    protected void writeString(final Res object, final int rid, final String list) {
        this.writeString((ControlSurfaceSettingsData)object, rid, list);
    }
    
    @Override
    public String readString(final Res object, final int rid) {
        return this.readString((ControlSurfaceSettingsData)object, rid);
    }
    
    /**
     * Entry points for the twelve booleans; applyBoolean and applyBooleanFlag stay separate and
     * map to the record's update and assign methods respectively.
     */
    @Override
    public void connectBoolean(final Res object, final int rid, final ParameterValue value) {
        this.connectBoolean((ControlSurfaceSettingsData)object, rid, value);
    }
    
    @Override
    public void bindBoolean(final Res object, final int rid, final ParameterValue value) {
        this.bindBoolean((ControlSurfaceSettingsData)object, rid, value);
    }
    
    @Override
    public void applyBooleanFlag(final Res object, final int rid, final boolean value) {
        this.applyBooleanFlag((ControlSurfaceSettingsData)object, rid, value);
    }
    
    @Override
    public void applyBoolean(final Res object, final int rid, final boolean value) {
        this.applyBoolean((ControlSurfaceSettingsData)object, rid, value);
    }
    
    @Override
    protected void writeBoolean(final Res object, final int rid, final boolean list) {
        this.writeBoolean((ControlSurfaceSettingsData)object, rid, list);
    }
    
    @Override
    public boolean readBoolean(final Res object, final int rid) {
        return this.readBoolean((ControlSurfaceSettingsData)object, rid);
    }
    
    /**
     * Factory hook for new model objects; returns the fresh record from createResponse, whose
     * class matches getValueClass.
     */
    @Override
    protected ModelObject createModelObject() {
        return this.createResponse();
    }
}
