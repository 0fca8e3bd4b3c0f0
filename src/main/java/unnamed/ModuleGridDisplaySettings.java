package unnamed;

import java.util.List;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

/**
 * Settings page for the module grid display, kept as a single shared INSTANCE. Each property is
 * keyed by the int id passed to its setting's constructor, and the typed dispatch methods below
 * switch on that same id.
 */
public class ModuleGridDisplaySettings extends SettingsPage
{
    private ModuleGridDisplaySettings()
    {
        // The page id and numeric code are handed to SettingsPage. The private constructor keeps
        // INSTANCE the only page object.
        super("module_grid_display_settings", 1910);
    }


    @Override
    public void collectSettings()
    {
        // Registers into the shared SettingsPage.settings list rather than a fresh one, so this
        // page's settings join those of other pages.
        addSettings(SettingsPage.settings);
    }


    @Override
    protected void addSettings(final List attributes)
    {
        // Superclass settings are registered first, so they come before this page's own in the
        // list.
        super.addSettings(attributes);
        // Registration order here is the order the settings appear in the list. Each getter
        // creates its setting on first use.
        registerSetting(getCategorySetting(), attributes);
        registerSetting(getShowModulePaletteSetting(), attributes);
        registerSetting(getLockModulesSetting(), attributes);
        registerSetting(getGridScrollXSetting(), attributes);
        registerSetting(getGridScrollYSetting(), attributes);
        registerSetting(getGridScalingSetting(), attributes);
        registerSetting(getModuleGridWidgetSetting(), attributes);
        // Marks the page itself as not_engine, matching the flag set on the selection setting.
        setAttribute("not_engine", Boolean.TRUE);
    }


    @Override
    public void reset()
    {
        // Adds nothing to the superclass reset. It is kept as an explicit override point.
        super.reset();
    }


    @Override
    public Class< DisplayState > getResClass()
    {
        return DisplayState.class;
    }


    /**
     * Creates a new DisplayState, whereas getResource returns the shared one from
     * DisplayState.getInstance.
     */
    protected DisplayState createResource()
    {
        return new DisplayState();
    }


    @Override
    public boolean isPersistent()
    {
        return true;
    }


    /**
     * Returns the shared DisplayState instance rather than the one createResource builds.
     */
    public DisplayState getResource()
    {
        return DisplayState.getInstance();
    }


    @Override
    public boolean isHidden()
    {
        return false;
    }


    @Override
    public String getName()
    {
        return "display_settings";
    }


    @Override
    public ObjectParameter getSelectionSetting()
    {
        // Created lazily on first call and then reused. It passes INSTANCE as owner, so it must
        // not run before INSTANCE is assigned.
        if( selectionSetting == null )
        {
            // References ModuleSelection.INSTANCE with a STRONG reference. The setting is flagged
            // not_engine right after creation.
            selectionSetting = new ObjectParameter("selection", 6429 /* .selection */, INSTANCE,
                ModuleSelection.INSTANCE, ReferenceStrength.STRONG, "selection", true,
                264);
            selectionSetting.setAttribute("not_engine", Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled( selectionSetting != null );
        return selectionSetting;
    }


    public StringSetting getCategorySetting()
    {
        // Lazily created. Default "I/O", with a length range of 0 to Integer.MAX_VALUE.
        if( categorySetting == null )
            // display_settings
            categorySetting = new StringSetting("selected_category", 10130 /* .selected_category */,
                INSTANCE, "I/O", null, 0, Integer.MAX_VALUE,
                394);
        assert FloatCoreEnumRegistry.isCodeGenEnabled( categorySetting != null );
        return categorySetting;
    }


    public BooleanParameter2 getShowModulePaletteSetting()
    {
        // Lazily created, defaulting to true, so the palette is shown until changed.
        if( showModulePaletteSetting == null )
            // display_settings
            showModulePaletteSetting = new BooleanParameter2("show_module_palette", 10226 /* .show_module_palette */,
                INSTANCE, true, 394);
        assert FloatCoreEnumRegistry.isCodeGenEnabled( showModulePaletteSetting != null );
        return showModulePaletteSetting;
    }


    public BooleanParameter2 getLockModulesSetting()
    {
        // Lazily created, defaulting to false, so modules start unlocked.
        if( lockModulesSetting == null )
            // display_settings
            lockModulesSetting = new BooleanParameter2("lock_modules", 10302 /* .lock_modules */,
                INSTANCE, false, 394);
        assert FloatCoreEnumRegistry.isCodeGenEnabled( lockModulesSetting != null );
        return lockModulesSetting;
    }


    public LongProperty getGridScrollXSetting()
    {
        // Default -1 with the full long range, so any scroll value, including negatives, is
        // accepted.
        if( gridScrollXSetting == null )
            // display_settings
            gridScrollXSetting = new LongProperty("grid_scroll_position_x", 10349 /* .grid_scroll_position_x */,
                INSTANCE, -1L, 394, Long.MIN_VALUE, Long.MAX_VALUE);
        assert FloatCoreEnumRegistry.isCodeGenEnabled( gridScrollXSetting != null );
        return gridScrollXSetting;
    }


    public LongProperty getGridScrollYSetting()
    {
        // Same shape as the X scroll: default -1 over the full long range.
        if( gridScrollYSetting == null )
            // display_settings
            gridScrollYSetting = new LongProperty("grid_scroll_position_y", 10350 /* .grid_scroll_position_y */,
                INSTANCE, -1L, 394, Long.MIN_VALUE, Long.MAX_VALUE);
        assert FloatCoreEnumRegistry.isCodeGenEnabled( gridScrollYSetting != null );
        return gridScrollYSetting;
    }


    public DoubleSetting2 getGridScalingSetting()
    {
        // Default scale is 1.0. Both null arguments leave the bounds to DoubleSetting2.
        if( gridScalingSetting == null )
            // display_settings
            gridScalingSetting = new DoubleSetting2("grid_scaling", 10364 /* .grid_scaling */, INSTANCE, 1.0,
                394,
                null, null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled( gridScalingSetting != null );
        return gridScalingSetting;
    }


    public ObjectSetting getModuleGridWidgetSetting()
    {
        // Lazily created with no default value argument.
        if( moduleGridWidgetSetting == null )
            // display_settings
            moduleGridWidgetSetting = new ObjectSetting("module_grid_widget", 10531 /* .module_grid_widget */,
                INSTANCE, 387);
        assert FloatCoreEnumRegistry.isCodeGenEnabled( moduleGridWidgetSetting != null );
        return moduleGridWidgetSetting;
    }


    /**
     * Writes the field directly, unlike applyStringProperty and assignStringProperty, which go
     * through DisplayState methods. Unknown keys go to the SettingsPage implementation.
     */
    protected void setStringProperty(final DisplayState state, final int key, final String val)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( state != null );
        assert FloatCoreEnumRegistry.isCodeGenEnabled( key != 0 );

        // The case ids must equal the ids given to the matching setting constructors. A mismatch
        // sends the key to the superclass instead.
        switch( key )
        {
            case 10130: // selected_category
                state.selectedCategory = val;
                break;

            default:
                super.assignStringOnResource(state, key, val);
                break;
        }
    }


    /**
     * Reads selected_category. Any other key is answered by SettingsPage.
     */
    public String getStringProperty(final DisplayState state, final int key)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( state != null );
        assert FloatCoreEnumRegistry.isCodeGenEnabled( key != 0 );

        switch( key )
        {
            case 10130: // selected_category
                return state.getSelectedCategory();

            default:
                return super.getStringFromResource(state, key);
        }
    }


    /**
     * Routes through DisplayState.applySelectedCategory rather than the field write used by
     * setStringProperty.
     */
    public void applyStringProperty(final DisplayState state, final int key, final String value)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( state != null );
        assert FloatCoreEnumRegistry.isCodeGenEnabled( key != 0 );

        switch( key )
        {
            case 10130: // selected_category
                state.applySelectedCategory(value);
                break;

            default:
                super.applyStringOnResource(state, key, value);
                break;
        }
    }


    public void assignStringProperty(final DisplayState state, final int key, final String value)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( state != null );
        assert FloatCoreEnumRegistry.isCodeGenEnabled( key != 0 );

        switch( key )
        {
            case 10130: // selected_category
                state.assignSelectedCategory(value);
                break;

            default:
                super.setStringOnResource(state, key, value);
                break;
        }
    }


    /**
     * Binding for selected_category. Other keys go to SettingsPage.setBindingOnResource.
     */
    public void setBindingProperty(final DisplayState state, final int key, final ParameterValue val)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( state != null );
        assert FloatCoreEnumRegistry.isCodeGenEnabled( key != 0 );

        switch( key )
        {
            case 10130: // selected_category
                state.setSelectedCategoryBinding(val);
                break;

            default:
                super.setBindingOnResource(state, key, val);
                break;
        }
    }


    public void applyBindingProperty(final DisplayState state, final int key, final ParameterValue val)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( state != null );
        assert FloatCoreEnumRegistry.isCodeGenEnabled( key != 0 );

        switch( key )
        {
            case 10130: // selected_category
                state.applySelectedCategoryBinding(val);
                break;

            default:
                super.applyBindingOnResource(state, key, val);
                break;
        }
    }


    /**
     * Direct field writes for both boolean settings. Other keys go to the superclass assign
     * variant.
     */
    protected void setBooleanProperty(final DisplayState state, final int key, final boolean val)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( state != null );
        assert FloatCoreEnumRegistry.isCodeGenEnabled( key != 0 );

        switch( key )
        {
            case 10226: // show_module_palette
                state.showModulePalette = val;
                break;

            case 10302: // lock_modules
                state.lockModules = val;
                break;

            default:
                super.assignBooleanOnResource(state, key, val);
                break;
        }
    }


    public boolean getBooleanProperty(final DisplayState state, final int key)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( state != null );
        assert FloatCoreEnumRegistry.isCodeGenEnabled( key != 0 );

        switch( key )
        {
            case 10226: // show_module_palette
                return state.isShowModulePalette();

            case 10302: // lock_modules
                return state.isLockModules();

            default:
                return super.getBooleanFromResource(state, key);
        }
    }


    public void applyBooleanProperty(final DisplayState state, final int key, final boolean value)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( state != null );
        assert FloatCoreEnumRegistry.isCodeGenEnabled( key != 0 );

        switch( key )
        {
            case 10226: // show_module_palette
                state.applyShowModulePalette(value);
                break;

            case 10302: // lock_modules
                state.applyLockModules(value);
                break;

            default:
                super.applyBooleanOnResource(state, key, value);
                break;
        }
    }


    public void assignBooleanProperty(final DisplayState state, final int key, final boolean value)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( state != null );
        assert FloatCoreEnumRegistry.isCodeGenEnabled( key != 0 );

        switch( key )
        {
            case 10226: // show_module_palette
                state.assignShowModulePalette(value);
                break;

            case 10302: // lock_modules
                state.assignLockModules(value);
                break;

            default:
                super.setBooleanOnResource(state, key, value);
                break;
        }
    }


    /**
     * Boolean binding assign. Reached from assignBindingOnResourceBoolean.
     */
    public void assignBindingProperty(final DisplayState state, final int key, final ParameterValue val)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( state != null );
        assert FloatCoreEnumRegistry.isCodeGenEnabled( key != 0 );

        switch( key )
        {
            case 10226: // show_module_palette
                state.assignShowModulePaletteBinding(val);
                break;

            case 10302: // lock_modules
                state.assignLockModulesBinding(val);
                break;

            default:
                super.assignBindingOnResourceBoolean(state, key, val);
                break;
        }
    }


    /**
     * Boolean binding apply. Reached from applyBindingOnResourceBoolean.
     */
    public void applyBindingPropertyAlt(final DisplayState state, final int key, final ParameterValue val)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( state != null );
        assert FloatCoreEnumRegistry.isCodeGenEnabled( key != 0 );

        switch( key )
        {
            case 10226: // show_module_palette
                state.applyShowModulePaletteBinding(val);
                break;

            case 10302: // lock_modules
                state.applyLockModulesBinding(val);
                break;

            default:
                super.applyBindingOnResourceBoolean(state, key, val);
                break;
        }
    }


    /**
     * Direct writes of the scroll positions. Any long value is stored as given.
     */
    protected void setLongProperty(final DisplayState state, final int key, final long val)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( state != null );
        assert FloatCoreEnumRegistry.isCodeGenEnabled( key != 0 );

        switch( key )
        {
            case 10349: // grid_scroll_position_x
                state.gridScrollX = val;
                break;

            case 10350: // grid_scroll_position_y
                state.gridScrollY = val;
                break;

            default:
                super.assignLongOnResource(state, key, val);
                break;
        }
    }


    public long getLongProperty(final DisplayState state, final int key)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( state != null );
        assert FloatCoreEnumRegistry.isCodeGenEnabled( key != 0 );

        switch( key )
        {
            case 10349: // grid_scroll_position_x
                return state.getGridScrollX();

            case 10350: // grid_scroll_position_y
                return state.getGridScrollY();

            default:
                return super.getLongFromResource(state, key);
        }
    }


    public void applyLongProperty(final DisplayState state, final int key, final long value)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( state != null );
        assert FloatCoreEnumRegistry.isCodeGenEnabled( key != 0 );

        switch( key )
        {
            case 10349: // grid_scroll_position_x
                state.applyGridScrollX(value);
                break;

            case 10350: // grid_scroll_position_y
                state.applyGridScrollY(value);
                break;

            default:
                super.applyLongOnResource(state, key, value);
                break;
        }
    }


    public void assignLongProperty(final DisplayState state, final int key, final long value)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( state != null );
        assert FloatCoreEnumRegistry.isCodeGenEnabled( key != 0 );

        switch( key )
        {
            case 10349: // grid_scroll_position_x
                state.assignGridScrollX(value);
                break;

            case 10350: // grid_scroll_position_y
                state.assignGridScrollY(value);
                break;

            default:
                super.setLongOnResource(state, key, value);
                break;
        }
    }


    /**
     * Reached from assignBindingOnResourceLong. The default branch calls the superclass
     * assignBindingOnResourceLong.
     */
    public void applyBindingPropertyLong(final DisplayState state, final int key, final ParameterValue val)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( state != null );
        assert FloatCoreEnumRegistry.isCodeGenEnabled( key != 0 );

        switch( key )
        {
            case 10349: // grid_scroll_position_x
                state.applyGridScrollXBinding(val);
                break;

            case 10350: // grid_scroll_position_y
                state.applyGridScrollYBinding(val);
                break;

            default:
                super.assignBindingOnResourceLong(state, key, val);
                break;
        }
    }


    /**
     * Reached from applyBindingOnResourceLong. The default branch calls the superclass
     * applyBindingOnResourceLong.
     */
    public void assignBindingPropertyLong(final DisplayState state, final int key, final ParameterValue val)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( state != null );
        assert FloatCoreEnumRegistry.isCodeGenEnabled( key != 0 );

        switch( key )
        {
            case 10349: // grid_scroll_position_x
                state.assignGridScrollXBinding(val);
                break;

            case 10350: // grid_scroll_position_y
                state.assignGridScrollYBinding(val);
                break;

            default:
                super.applyBindingOnResourceLong(state, key, val);
                break;
        }
    }


    /**
     * Direct write of grid_scaling with no range check here.
     */
    protected void setDoubleProperty(final DisplayState state, final int key, final double val)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( state != null );
        assert FloatCoreEnumRegistry.isCodeGenEnabled( key != 0 );

        switch( key )
        {
            case 10364: // grid_scaling
                state.gridScaling = val;
                break;

            default:
                super.assignDoubleOnResource(state, key, val);
                break;
        }
    }


    public double getDoubleProperty(final DisplayState state, final int key)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( state != null );
        assert FloatCoreEnumRegistry.isCodeGenEnabled( key != 0 );

        switch( key )
        {
            case 10364: // grid_scaling
                return state.getGridScaling();

            default:
                return super.getDoubleFromResource(state, key);
        }
    }


    public void applyDoubleProperty(final DisplayState state, final int key, final double value)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( state != null );
        assert FloatCoreEnumRegistry.isCodeGenEnabled( key != 0 );

        switch( key )
        {
            case 10364: // grid_scaling
                state.applyGridScaling(value);
                break;

            default:
                super.applyDoubleOnResource(state, key, value);
                break;
        }
    }


    public void assignDoubleProperty(final DisplayState state, final int key, final double value)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( state != null );
        assert FloatCoreEnumRegistry.isCodeGenEnabled( key != 0 );

        switch( key )
        {
            case 10364: // grid_scaling
                state.assignGridScaling(value);
                break;

            default:
                super.setDoubleOnResource(state, key, value);
                break;
        }
    }


    /**
     * Reached from assignBindingOnResourceDouble. The default branch uses the superclass assign
     * variant.
     */
    public void applyBindingPropertyDouble(final DisplayState state, final int key, final ParameterValue val)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( state != null );
        assert FloatCoreEnumRegistry.isCodeGenEnabled( key != 0 );

        switch( key )
        {
            case 10364: // grid_scaling
                state.applyGridScalingBinding(val);
                break;

            default:
                super.assignBindingOnResourceDouble(state, key, val);
                break;
        }
    }


    /**
     * Reached from applyBindingOnResourceDouble. The default branch uses the superclass apply
     * variant.
     */
    public void assignBindingPropertyDouble(final DisplayState state, final int key, final ParameterValue val)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( state != null );
        assert FloatCoreEnumRegistry.isCodeGenEnabled( key != 0 );

        switch( key )
        {
            case 10364: // grid_scaling
                state.assignGridScalingBinding(val);
                break;

            default:
                super.applyBindingOnResourceDouble(state, key, val);
                break;
        }
    }


    /**
     * Stores the object reference as given in moduleGridWidget.
     */
    protected void setObjectProperty(final DisplayState state, final int key, final Object val)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( state != null );
        assert FloatCoreEnumRegistry.isCodeGenEnabled( key != 0 );

        switch( key )
        {
            case 10531: // module_grid_widget
                state.moduleGridWidget = val;
                break;

            default:
                super.assignObjectOnResource(state, key, val);
                break;
        }
    }


    public Object getObjectProperty(final DisplayState state, final int key)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( state != null );
        assert FloatCoreEnumRegistry.isCodeGenEnabled( key != 0 );

        switch( key )
        {
            case 10531: // module_grid_widget
                return state.getModuleGridWidget();

            default:
                return super.getObjectFromResource(state, key);
        }
    }


    public void applyObjectProperty(final DisplayState state, final int key, final Object value)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( state != null );
        assert FloatCoreEnumRegistry.isCodeGenEnabled( key != 0 );

        switch( key )
        {
            case 10531: // module_grid_widget
                state.applyModuleGridWidget(value);
                break;

            default:
                super.applyObjectOnResource(state, key, value);
                break;
        }
    }


    public void assignObjectProperty(final DisplayState state, final int key, final Object value)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( state != null );
        assert FloatCoreEnumRegistry.isCodeGenEnabled( key != 0 );

        switch( key )
        {
            case 10531: // module_grid_widget
                state.assignModuleGridWidget(value);
                break;

            default:
                super.setObjectOnResource(state, key, value);
                break;
        }
    }


    /**
     * Reached from bindResourceFromGet. Unknown keys fall back to the superclass
     * bindResourceFromGet.
     */
    public void applyBindingPropertyObject(final DisplayState state, final int key, final ParameterValue val)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( state != null );
        assert FloatCoreEnumRegistry.isCodeGenEnabled( key != 0 );

        switch( key )
        {
            case 10531: // module_grid_widget
                state.applyModuleGridWidgetBinding(val);
                break;

            default:
                super.bindResourceFromGet(state, key, val);
                break;
        }
    }


    /**
     * Reached from bindResourceFromCreate. Unknown keys fall back to the superclass
     * bindResourceFromCreate.
     */
    public void assignBindingPropertyObject(final DisplayState state, final int key, final ParameterValue val)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled( state != null );
        assert FloatCoreEnumRegistry.isCodeGenEnabled( key != 0 );

        switch( key )
        {
            case 10531: // module_grid_widget
                state.assignModuleGridWidgetBinding(val);
                break;

            default:
                super.bindResourceFromCreate(state, key, val);
                break;
        }
    }


    /**
     * Built before the static fields below are initialized. Their explicit null initializers run
     * afterwards, so anything the constructor caches in them would be cleared.
     */
    public static final ModuleGridDisplaySettings INSTANCE = new ModuleGridDisplaySettings();

    /**
     * The setting caches are static and shared by all callers. Each getter fills its own on first
     * call.
     */
    private static ObjectParameter selectionSetting = null;

    private static StringSetting categorySetting = null;

    private static BooleanParameter2 showModulePaletteSetting = null;

    private static BooleanParameter2 lockModulesSetting = null;

    private static LongProperty gridScrollXSetting = null;

    private static LongProperty gridScrollYSetting = null;

    private static DoubleSetting2 gridScalingSetting = null;

    private static ObjectSetting moduleGridWidgetSetting = null;


    /**
     * Exposes the shared DisplayState from getResource, not a newly created one.
     */
    @Override
    public com.drarovan.ramona.core.ModelObject getResourceInstance()
    {
        return getResource();
    }


    /**
     * These overrides cast the resource to DisplayState. Passing any other Res type throws
     * ClassCastException.
     */
    @Override
    public void bindResourceFromCreate(Res resource, int property, ParameterValue binding)
    {
        // Creation-time binding maps to the assign path.
        assignBindingPropertyObject(((DisplayState) resource), property, binding);
    }


    @Override
    public void bindResourceFromGet(Res resource, int property, ParameterValue binding)
    {
        // Get-time binding maps to the apply path.
        applyBindingPropertyObject(((DisplayState) resource), property, binding);
    }


    @Override
    public void setObjectOnResource(Res resource, int property, Object value)
    {
        assignObjectProperty(((DisplayState) resource), property, value);
    }


    @Override
    public void applyObjectOnResource(Res resource, int property, Object value)
    {
        applyObjectProperty(((DisplayState) resource), property, value);
    }


    /**
     * The protected assign hook writes fields directly through setObjectProperty.
     */
    @Override
    protected void assignObjectOnResource(Res resource, int property, Object value)
    {
        setObjectProperty(((DisplayState) resource), property, value);
    }


    @Override
    public Object getObjectFromResource(Res resource, int property)
    {
        return getObjectProperty(((DisplayState) resource), property);
    }


    @Override
    public void applyBindingOnResource(Res resource, int property, ParameterValue binding)
    {
        applyBindingProperty(((DisplayState) resource), property, binding);
    }


    @Override
    public void setBindingOnResource(Res resource, int property, ParameterValue binding)
    {
        setBindingProperty(((DisplayState) resource), property, binding);
    }


    @Override
    public void setStringOnResource(Res resource, int property, String value)
    {
        assignStringProperty(((DisplayState) resource), property, value);
    }


    @Override
    public void applyStringOnResource(Res resource, int property, String value)
    {
        applyStringProperty(((DisplayState) resource), property, value);
    }


    @Override
    protected void assignStringOnResource(Res resource, int property, String value)
    {
        setStringProperty(((DisplayState) resource), property, value);
    }


    @Override
    public String getStringFromResource(Res resource, int property)
    {
        return getStringProperty(((DisplayState) resource), property);
    }


    /**
     * The double binding apply hook forwards to assignBindingPropertyDouble.
     */
    @Override
    public void applyBindingOnResourceDouble(Res resource, int property, ParameterValue binding)
    {
        assignBindingPropertyDouble(((DisplayState) resource), property, binding);
    }


    /**
     * The double binding assign hook forwards to applyBindingPropertyDouble.
     */
    @Override
    public void assignBindingOnResourceDouble(Res resource, int property, ParameterValue binding)
    {
        applyBindingPropertyDouble(((DisplayState) resource), property, binding);
    }


    @Override
    public void setDoubleOnResource(Res resource, int property, double value)
    {
        assignDoubleProperty(((DisplayState) resource), property, value);
    }


    @Override
    public void applyDoubleOnResource(Res resource, int property, double value)
    {
        applyDoubleProperty(((DisplayState) resource), property, value);
    }


    @Override
    protected void assignDoubleOnResource(Res resource, int property, double value)
    {
        setDoubleProperty(((DisplayState) resource), property, value);
    }


    @Override
    public double getDoubleFromResource(Res resource, int property)
    {
        return getDoubleProperty(((DisplayState) resource), property);
    }


    /**
     * The long binding apply hook forwards to assignBindingPropertyLong.
     */
    @Override
    public void applyBindingOnResourceLong(Res resource, int property, ParameterValue binding)
    {
        assignBindingPropertyLong(((DisplayState) resource), property, binding);
    }


    /**
     * The long binding assign hook forwards to applyBindingPropertyLong.
     */
    @Override
    public void assignBindingOnResourceLong(Res resource, int property, ParameterValue binding)
    {
        applyBindingPropertyLong(((DisplayState) resource), property, binding);
    }


    @Override
    public void setLongOnResource(Res resource, int property, long value)
    {
        assignLongProperty(((DisplayState) resource), property, value);
    }


    @Override
    public void applyLongOnResource(Res resource, int property, long value)
    {
        applyLongProperty(((DisplayState) resource), property, value);
    }


    @Override
    protected void assignLongOnResource(Res resource, int property, long value)
    {
        setLongProperty(((DisplayState) resource), property, value);
    }


    @Override
    public long getLongFromResource(Res resource, int property)
    {
        return getLongProperty(((DisplayState) resource), property);
    }


    @Override
    public void applyBindingOnResourceBoolean(Res resource, int property, ParameterValue binding)
    {
        applyBindingPropertyAlt(((DisplayState) resource), property, binding);
    }


    @Override
    public void assignBindingOnResourceBoolean(Res resource, int property, ParameterValue binding)
    {
        assignBindingProperty(((DisplayState) resource), property, binding);
    }


    @Override
    public void setBooleanOnResource(Res resource, int property, boolean value)
    {
        assignBooleanProperty(((DisplayState) resource), property, value);
    }


    @Override
    public void applyBooleanOnResource(Res resource, int property, boolean value)
    {
        applyBooleanProperty(((DisplayState) resource), property, value);
    }


    @Override
    protected void assignBooleanOnResource(Res resource, int property, boolean value)
    {
        setBooleanProperty(((DisplayState) resource), property, value);
    }


    @Override
    public boolean getBooleanFromResource(Res resource, int property)
    {
        return getBooleanProperty(((DisplayState) resource), property);
    }


    /**
     * Resource creation hook. Each call returns a new DisplayState from createResource.
     */
    @Override
    protected ModelObject createResourceOverride()
    {
        return createResource();
    }

}
