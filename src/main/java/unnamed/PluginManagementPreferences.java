/*
 * Defines one global, writable preference kind for plugin handling and maps generic property
 * access, by numeric id, onto a PluginManagementState. The static block creates INSTANCE. Each of
 * the five preference getters builds its parameter on first call, caches it in a static field and
 * passes INSTANCE as owner, so INSTANCE must already be set when they run. addPreferences puts
 * these parameters into the schema's settings list. The typed accessors switch on the same ids
 * passed to the parameter constructors (10417, 10174, 3504, 3505, 10460) and send any other id to
 * the superclass; the Res overloads cast their state and delegate to a typed method.
 */
package unnamed;

import com.drarovan.controlsurface.prefs.FloatPreferences;
import com.drarovan.controlsurface.prefs.PreferencesClass;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.NamedBinding;
import com.drarovan.ramona.core.Res;
import java.util.List;

/**
 * Only one object of this class exists, reachable as INSTANCE, because the constructor is private
 * and is called only from the static block.
 */
public class PluginManagementPreferences extends PreferencesClass
{
    static {
        // This runs before any getter below can be reached through the class, so the parameters
        // they build get a non-null owner.
        INSTANCE = new PluginManagementPreferences();
    }
    
    /**
     * The name and number go to PreferencesClass unchanged.
     */
    private PluginManagementPreferences() {
        super("plugin_management_preferences", 738);
    }

    /** The schema the kind is set up in, under the name its preference set-up reaches it by. */
    public DescriptorSchema getApplication() {
        return getSchema();
    }

    @Override
    public void  initPreferences() {
        // The settings list comes from the schema returned by getApplication, and addPreferences
        // fills it.
        addPreferences(getApplication().getSettings().getPreferences());
    }
    
    @Override
    protected void addPreferences(final List list) {
        // The superclass contributes its preferences first, then the five below are added in this
        // order.
        super.addPreferences(list);
        addPreference(getSandboxingEnabledPref(), list);
        addPreference(getSandboxModePref(), list);
        addPreference(getSeparateProcessPref(), list);
        addPreference(getDpiAwarePref(), list);
        addPreference(getPluginSettingsPref(), list);
        // The class itself is marked with the same not_engine attribute that is set on the sandbox
        // mode and separate process parameters.
        setAttribute("not_engine", Boolean.TRUE);
    }
    
    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public Class  getPrefsClass() {
        // The Res overloads further down cast their state argument to this type, so the states
        // they receive must be of this class.
        return PluginManagementState.class;
    }
    
    protected PluginManagementState  createState() {
        // Each call returns a new, separate state; createStateBase reaches the framework through
        // this method.
        return new PluginManagementState();
    }
    
    @Override
    public boolean isGlobal() {
        // Returning true marks these preferences as one shared set rather than one set per
        // document or object.
        return true;
    }
    
    public PluginManagementState  getState() {
        // No stored state is returned here; the result is whatever
        // PluginManagementState.createDefault yields, and createStateView hands that same result
        // out.
        return PluginManagementState.createDefault();
    }

    @Override
    public  boolean  isReadOnly() {
        return false;
    }

    @Override
     public  String  getName() {
        return "plugin_management";
    }

    public BooleanParameter2 getSandboxingEnabledPref() {
        // The parameter is built on the first call and cached in the static field, so every later
        // call returns that same object; its id 10417 is the key that the boolean accessors switch
        // on, and its default is true.
        if (PluginManagementPreferences.sandboxingEnabled == null) {
            PluginManagementPreferences.sandboxingEnabled = new BooleanParameter2("is_sandboxing_enabled", 10417, INSTANCE, true, 394);
        }
        assert FloatPreferences.isRamonaCodeGenEnabled(PluginManagementPreferences.sandboxingEnabled != null);
        return PluginManagementPreferences.sandboxingEnabled;
    }

    public EnumParameter2 getSandboxModePref() {
        if (PluginManagementPreferences.sandboxModePref == null) {
            // Id 3504 is the key of the reference accessors; values come from
            // SandboxModes.INSTANCE, and the default is the value that set returns for index 1.
            // The not_engine attribute is set only at creation, so the cached parameter keeps it.
            PluginManagementPreferences.sandboxModePref = new EnumParameter2("plugin_sandbox_mode", 3504, INSTANCE, SandboxModes.INSTANCE, SandboxModes.INSTANCE.getValue(1), 394);
            PluginManagementPreferences.sandboxModePref.setAttribute("not_engine", Boolean.TRUE);
        }
        assert FloatPreferences.isRamonaCodeGenEnabled(PluginManagementPreferences.sandboxModePref != null);
        return PluginManagementPreferences.sandboxModePref;
    }

    public ListSetting getSeparateProcessPref() {
        if (PluginManagementPreferences.separateProcessPref == null) {
            // Id 3505 is the key of the list, count, element and marker accessors; the list holds
            // SeparateProcessPluginType elements, held by strong reference, each under the element
            // name given here.
            PluginManagementPreferences.separateProcessPref = new ListSetting("plugins_to_run_in_separate_process", 3505, INSTANCE, SeparateProcessPluginType.INSTANCE, ReferenceStrength.STRONG, "plugin_to_run_in_separate_process", 0, null, 392);
            PluginManagementPreferences.separateProcessPref.setAttribute("not_engine", Boolean.TRUE);
        }
        assert FloatPreferences.isRamonaCodeGenEnabled(PluginManagementPreferences.separateProcessPref != null);
        return PluginManagementPreferences.separateProcessPref;
    }

    public BooleanParameter2 getDpiAwarePref() {
        if (PluginManagementPreferences.dpiAwarePref == null) {
            // Id 10174 is the second key in the boolean and value accessors, and its default is
            // true.
            PluginManagementPreferences.dpiAwarePref = new BooleanParameter2("should_enable_DPI_aware_plugins_on_windows", 10174, INSTANCE, true, 394);
        }
        assert FloatPreferences.isRamonaCodeGenEnabled(PluginManagementPreferences.dpiAwarePref != null);
        return PluginManagementPreferences.dpiAwarePref;
    }

    public ObjectParameter getPluginSettingsPref() {
        if (PluginManagementPreferences.pluginSettingsPref == null) {
            // Id 10460 is the key of the element accessors, and PluginSettingsFactory.INSTANCE is
            // the factory passed for its object value.
            PluginManagementPreferences.pluginSettingsPref = new ObjectParameter("plugin_settings", 10460, INSTANCE, PluginSettingsFactory.INSTANCE, ReferenceStrength.STRONG, "plugin_settings", true, 264);
        }
        assert FloatPreferences.isRamonaCodeGenEnabled(PluginManagementPreferences.pluginSettingsPref != null);
        return PluginManagementPreferences.pluginSettingsPref;
    }

    /**
     * Writes the boolean field straight into the state, with no call through the state's apply or
     * store methods. For example, id 10174 with false sets state.dpiAware to false. The asserts
     * run only when Java assertions are enabled, so with them off a null state fails only when it
     * is used.
     */
    protected void  setBooleanProperty(final PluginManagementState state, final int id, final boolean value) {
        assert FloatPreferences.isRamonaCodeGenEnabled(state != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(id != 0);
        switch (id) {
            case 10417: {
                state.sandboxingEnabled = value;
                break;
            }
            case 10174: {
                state.dpiAware = value;
                break;
            }
            default: {
                super.storeBooleanProperty(state, id, value);
                break;
            }
        }
    }
    
    /**
     * Reads through the state's getters, so 10417 gives isSandboxingEnabled() and 10174 gives
     * isDpiAware().
     */
    public boolean  getBooleanProperty(final PluginManagementState state, final int id) {
        assert FloatPreferences.isRamonaCodeGenEnabled(state != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(id != 0);
        switch (id) {
            case 10417: {
                return state.isSandboxingEnabled();
            }
            case 10174: {
                return state.isDpiAware();
            }
            default: {
                return super.getBooleanProperty(state, id);
            }
        }
    }
    
    /**
     * Unlike setBooleanProperty, this goes through the state's apply methods rather than assigning
     * the field.
     */
    public void  applyBooleanProperty(final PluginManagementState state, final int id, final boolean value) {
        assert FloatPreferences.isRamonaCodeGenEnabled(state != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(id != 0);
        switch (id) {
            case 10417: {
                state.applySandboxingEnabled(value);
                break;
            }
            case 10174: {
                state.applyDpiAware(value);
                break;
            }
            default: {
                super.applyBooleanProperty(state, id, value);
                break;
            }
        }
    }
    
    /**
     * Goes through the state's store methods for the two known ids.
     */
    public void  storeBooleanProperty(final PluginManagementState state, final int id, final boolean value) {
        assert FloatPreferences.isRamonaCodeGenEnabled(state != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(id != 0);
        switch (id) {
            case 10417: {
                state.storeSandboxingEnabled(value);
                break;
            }
            case 10174: {
                state.storeDpiAware(value);
                break;
            }
            default: {
                super.setBooleanProperty(state, id, value);
                break;
            }
        }
    }

    /**
     * Handles the same two boolean ids as the boolean accessors, but takes the value wrapped as a
     * ParameterValue.
     */
    public void  setObjectProperty(final PluginManagementState state, final int id, final ParameterValue value) {
        assert FloatPreferences.isRamonaCodeGenEnabled(state != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(id != 0);
        switch (id) {
            case 10417: {
                state.setSandboxingValue(value);
                break;
            }
            case 10174: {
                state.setDpiAwareValue(value);
                break;
            }
            default: {
                super.setObjectProperty(state, id, value);
                break;
            }
        }
    }
    
    public void  applyObjectProperty(final PluginManagementState state, final int id, final ParameterValue value) {
        assert FloatPreferences.isRamonaCodeGenEnabled(state != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(id != 0);
        switch (id) {
            case 10417: {
                state.applySandboxingValue(value);
                break;
            }
            case 10174: {
                state.applyDpiAwareValue(value);
                break;
            }
            default: {
                super.applyObjectProperty(state, id, value);
                break;
            }
        }
    }
    
    /**
     * Assigns the sandbox mode field directly; a NamedBinding that is not a SandboxMode throws
     * ClassCastException at the cast.
     */
    protected void setReferenceProperty(final PluginManagementState state, final int id, final NamedBinding object) {
        assert FloatPreferences.isRamonaCodeGenEnabled(state != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(id != 0);
        switch (id) {
            case 3504: {
                state.sandboxMode = (SandboxMode)object;
                break;
            }
            default: {
                super.storeReferenceProperty(state, id, object);
                break;
            }
        }
    }
    
    /**
     * Only id 3504 is answered here; every other id gets the superclass result, cast to
     * NamedBinding.
     */
    public NamedBinding getReferenceProperty(final PluginManagementState state, final int id) {
        assert FloatPreferences.isRamonaCodeGenEnabled(state != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(id != 0);
        switch (id) {
            case 3504: {
                return state.getSandboxMode();
            }
            default: {
                return (NamedBinding) super.getReferenceProperty(state, id);
            }
        }
    }
    
    /**
     * Goes through setSandboxMode instead of assigning the field, so any logic in that setter
     * runs.
     */
    public void  applyReferenceProperty(final PluginManagementState state, final int id, final NamedBinding object) {
        assert FloatPreferences.isRamonaCodeGenEnabled(state != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(id != 0);
        switch (id) {
            case 3504: {
                state.setSandboxMode((SandboxMode)object);
                break;
            }
            default: {
                super.applyReferenceProperty(state, id, object);
                break;
            }
        }
    }
    
    /**
     * The same cast to SandboxMode as in setReferenceProperty applies, then storeSandboxMode gets
     * the value.
     */
    public void  storeReferenceProperty(final PluginManagementState state, final int id, final NamedBinding object) {
        assert FloatPreferences.isRamonaCodeGenEnabled(state != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(id != 0);
        switch (id) {
            case 3504: {
                state.storeSandboxMode((SandboxMode)object);
                break;
            }
            default: {
                super.setReferenceProperty(state, id, object);
                break;
            }
        }
    }

    /**
     * Only the sandbox mode (3504) has a ParameterValue store here, and the boolean ids fall
     * through to the superclass.
     */
    public void  storeObjectProperty(final PluginManagementState state, final int id, final ParameterValue value) {
        assert FloatPreferences.isRamonaCodeGenEnabled(state != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(id != 0);
        switch (id) {
            case 3504: {
                state.storeSandboxModeValue(value);
                break;
            }
            default: {
                super.storeObjectProperty(state, id, value);
                break;
            }
        }
    }

    /**
     * Forwarding for 3504 applies the value to the state through applySandboxModeValue.
     */
    public void  forwardObjectProperty(final PluginManagementState state, final int id, final ParameterValue value) {
        assert FloatPreferences.isRamonaCodeGenEnabled(state != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(id != 0);
        switch (id) {
            case 3504: {
                state.applySandboxModeValue(value);
                break;
            }
            default: {
                super.forwardObjectProperty(state, id, value);
                break;
            }
        }
    }
    
    /**
     * Assigns the plugin settings field directly; any ModelObject that is not a PluginSettings
     * fails with ClassCastException.
     */
    protected void setElementProperty(final PluginManagementState state, final int id, final ModelObject object) {
        assert FloatPreferences.isRamonaCodeGenEnabled(state != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(id != 0);
        switch (id) {
            case 10460: {
                state.pluginSettings = (PluginSettings)object;
                break;
            }
            default: {
                super.setElementProperty(state, id, object);
                break;
            }
        }
    }
    
    /**
     * Returns the state's plugin settings for id 10460 and leaves every other id to the
     * superclass.
     */
    public ModelObject getElementProperty(final PluginManagementState state, final int id) {
        assert FloatPreferences.isRamonaCodeGenEnabled(state != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(id != 0);
        switch (id) {
            case 10460: {
                return state.getPluginSettings();
            }
            default: {
                return super.getElementProperty(state, id);
            }
        }
    }
    
    /**
     * Stores the given list reference itself, so later changes made through that list are seen by
     * the state.
     */
    protected void  setListProperty(final PluginManagementState state, final int id, final List object) {
        assert FloatPreferences.isRamonaCodeGenEnabled(state != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(id != 0);
        switch (id) {
            case 3505: {
                state.separateProcessPlugins = object;
                break;
            }
            default: {
                super.setListProperty(state, id, object);
                break;
            }
        }
    }
    
    public List  getListProperty(final PluginManagementState state, final int id) {
        assert FloatPreferences.isRamonaCodeGenEnabled(state != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(id != 0);
        switch (id) {
            case 3505: {
                // Returns whatever list the state's getter returns.
                return state.getSeparateProcessPlugins();
            }
            default: {
                return super.getListProperty(state, id);
            }
        }
    }
    
    public int  getCountProperty(final PluginManagementState state, final int id) {
        assert FloatPreferences.isRamonaCodeGenEnabled(state != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(id != 0);
        switch (id) {
            case 3505: {
                // The count comes from the state itself, not from the size of the list returned by
                // getListProperty.
                return state.getSeparateProcessCount();
            }
            default: {
                return super.getCountProperty(state, id);
            }
        }
    }

    /**
     * Only a negative index is asserted against; the upper bound is left to
     * getSeparateProcessPlugin.
     */
    public ModelObject getElementAt(final PluginManagementState state, final int id, final int index) {
        assert FloatPreferences.isRamonaCodeGenEnabled(state != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(id != 0);
        assert FloatPreferences.isRamonaCodeGenEnabled(index >= 0);
        switch (id) {
            case 3505: {
                return state.getSeparateProcessPlugin(index);
            }
            default: {
                return super.getElementAt(state, id, index);
            }
        }
    }
    
    /**
     * The object must be a SeparateProcessPlugin for id 3505, or the cast throws; the result is
     * whatever indexOfPlugin returns.
     */
    public int indexOfElement(final PluginManagementState state, final int id, final ModelObject object) {
        assert FloatPreferences.isRamonaCodeGenEnabled(state != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(id != 0);
        assert FloatPreferences.isRamonaCodeGenEnabled(object != null);
        switch (id) {
            case 3505: {
                return state.indexOfPlugin((SeparateProcessPlugin)object);
            }
            default: {
                return super.indexOfElement(state, id, object);
            }
        }
    }
    
    /**
     * Insertion for 3505 goes to the state's insertPlugin at the given index, after the same
     * non-null and non-negative checks.
     */
    protected void insertElement(final PluginManagementState   state, final int id, final ModelObject object, final int index) {
        assert FloatPreferences.isRamonaCodeGenEnabled(state != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(id != 0);
        assert FloatPreferences.isRamonaCodeGenEnabled(object != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(index >= 0);
        switch (id) {
            case 3505: {
                state.insertPlugin((SeparateProcessPlugin)object, index);
                break;
            }
            default: {
                super.insertElement(state, id, object, index);
            }
        }
    }
    
    /**
     * The initial flag is passed through unchanged to insertPluginFlagged.
     */
    protected void insertElementFlagged(final PluginManagementState state, final int id, final ModelObject object, final int index, final boolean initial) {
        assert FloatPreferences.isRamonaCodeGenEnabled(state != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(id != 0);
        assert FloatPreferences.isRamonaCodeGenEnabled(object != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(index >= 0);
        switch (id) {
            case 3505: {
                state.insertPluginFlagged((SeparateProcessPlugin)object, index, initial);
                break;
            }
            default: {
                super.insertElementFlagged(state, id, object, index, initial);
            }
        }
    }
    
    /**
     * Clearing for 3505 empties the state's plugin list through clearSeparateProcessPlugins.
     */
    protected void clearListProperty(final PluginManagementState   state, final int id) {
        assert FloatPreferences.isRamonaCodeGenEnabled(state != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(id != 0);
        switch (id) {
            case 3505: {
                state.clearSeparateProcessPlugins();
                break;
            }
            default: {
                super.clearListProperty(state, id);
            }
        }
    }
    
    /**
     * Only the separate process list (3505) takes a marker here, and the action must be non-null.
     */
    protected void setMarkerProperty(final PluginManagementState state, final int id, final ActionRef object) {
        assert FloatPreferences.isRamonaCodeGenEnabled(state != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(id != 0);
        assert FloatPreferences.isRamonaCodeGenEnabled(object != null);
        switch (id) {
            case 3505: {
                state.setMarker(object);
                break;
            }
            default: {
                super.applyMarkerProperty(state, id, object);
                break;
            }
        }
    }
    
    /**
     * For 3505 the marker goes to the state's applyMarker.
     */
    protected void applyMarkerProperty(final PluginManagementState state, final int id, final ActionRef object) {
        assert FloatPreferences.isRamonaCodeGenEnabled(state != null);
        assert FloatPreferences.isRamonaCodeGenEnabled(id != 0);
        assert FloatPreferences.isRamonaCodeGenEnabled(object != null);
        switch (id) {
            case 3505: {
                state.applyMarker(object);
                break;
            }
            default: {
                super.setMarkerProperty(state, id, object);
                break;
            }
        }
    }
    
    @Override
    public ModelObject createStateView() {
        // Gives the framework the state from getState, which comes from createDefault.
        return this.getState();
    }
    
    @Override
    protected void setMarkerProperty(final Res      state, final int id, final ActionRef action) {
        this.applyMarkerProperty((PluginManagementState)state, id, action);
    }
    
    @Override
    protected void applyMarkerProperty(final Res      state, final int id, final ActionRef action) {
        this.setMarkerProperty((PluginManagementState)state, id, action);
    }
    
    /**
     * Like every Res overload here, this casts before looking at the id, so a Res of another type
     * throws ClassCastException for every id.
     */
    @Override
    protected void clearListProperty(final Res      state, final int id) {
        this.clearListProperty((PluginManagementState)state, id);
    }
    
    @Override
    protected void insertElementFlagged(final Res      state, final int id, final ModelObject object, final int index, final boolean initial) {
        this.insertElementFlagged((PluginManagementState)state, id, object, index, initial);
    }
    
    @Override
    protected void insertElement(final Res      state, final int id, final ModelObject object, final int index) {
        this.insertElement((PluginManagementState)state, id, object, index);
    }
    
    @Override
    public int indexOfElement(final Res      state, final int id, final ModelObject object) {
        return this.indexOfElement((PluginManagementState)state, id, object);
    }
    
    @Override
    public ModelObject getElementAt(final Res      state, final int id, final int index) {
        return this.getElementAt((PluginManagementState)state, id, index);
    }
    
    @Override
    public int getCountProperty(final Res      state, final int id) {
        return this.getCountProperty((PluginManagementState)state, id);
    }
    
    @Override
    public List getListProperty(final Res      state, final int id) {
        return this.getListProperty((PluginManagementState)state, id);
    }
    
    @Override
    protected void setListProperty(final Res  state, final int id, final List object) {
        this.setListProperty((PluginManagementState)state, id, object);
    }
    
    @Override
    protected void setElementProperty(final Res      state, final int id, final ModelObject object) {
        this.setElementProperty((PluginManagementState)state, id, object);
    }
    
    @Override
    public ModelObject getElementProperty(final Res      state, final int id) {
        return this.getElementProperty((PluginManagementState)state, id);
    }
    
    @Override
    public void forwardObjectProperty(final Res  state, final int id, final ParameterValue value) {
        this.forwardObjectProperty((PluginManagementState)state, id, value);
    }
    
    @Override
    public void storeObjectProperty(final Res  state, final int id, final ParameterValue value) {
        this.storeObjectProperty((PluginManagementState)state, id, value);
    }
    
    @Override
    public void setReferenceProperty(final Res  state, final int id, final NamedBinding object) {
        this.storeReferenceProperty((PluginManagementState)state, id, object);
    }
    
    @Override
    public void applyReferenceProperty(final Res  state, final int id, final NamedBinding object) {
        this.applyReferenceProperty((PluginManagementState)state, id, object);
    }
    
    @Override
    protected void storeReferenceProperty(final Res   state, final int id, final NamedBinding object) {
        this.setReferenceProperty((PluginManagementState)state, id, object);
    }
    
    @Override
    public ModelObject getReferenceProperty(final Res      state, final int id) {
        // The NamedBinding from the typed method is cast to ModelObject, so a result of another
        // type throws here.
        return (ModelObject) this.getReferenceProperty((PluginManagementState)state, id);
    }
    
    @Override
    public void applyObjectProperty(final Res  state, final int id, final ParameterValue value) {
        this.applyObjectProperty((PluginManagementState)state, id, value);
    }
    
    @Override
    public void setObjectProperty(final Res  state, final int id, final ParameterValue value) {
        this.setObjectProperty((PluginManagementState)state, id, value);
    }
    
    @Override
    public void setBooleanProperty(final Res  state, final int id, final boolean value) {
        this.storeBooleanProperty((PluginManagementState)state, id, value);
    }
    
    @Override
    public void applyBooleanProperty(final Res  state, final int id, final boolean value) {
        this.applyBooleanProperty((PluginManagementState)state, id, value);
    }
    
    @Override
    protected void storeBooleanProperty(final Res state, final int id, final boolean value) {
        this.setBooleanProperty((PluginManagementState)state, id, value);
    }
    
    @Override
    public boolean getBooleanProperty(final Res      state, final int id) {
        return this.getBooleanProperty((PluginManagementState)state, id);
    }
    
    @Override
    protected ModelObject createStateBase() {
        // The framework's base state factory ends in createState, which returns a new
        // PluginManagementState.
        return this.createState();
    }
    
    /**
     * Set in the static block at the top of the class; the declaration has no initializer, so it
     * does not overwrite that value.
     */
    public static final PluginManagementPreferences INSTANCE;
    /**
     * Each of these caches is null until its getter's first call, and is then shared by INSTANCE
     * and all callers.
     */
    private static BooleanParameter2 sandboxingEnabled;
    private static EnumParameter2 sandboxModePref;
    private static ListSetting separateProcessPref;
    private static BooleanParameter2 dpiAwarePref;
    private static ObjectParameter pluginSettingsPref;
}
