/*
 * Describes, through one shared instance, the stored parameters of DisplaySettings objects. It
 * declares twenty-two parameter descriptors: expansion and visibility flags, the selected child
 * chain, parameter-list search and layout, plugin view mode, the modulation tab, remote-controls
 * selectors, and device-window pin, position, size, undock and screen values. Each descriptor is
 * built lazily by its getter and cached in a static field, and collectParameters lists them after
 * the base type's own parameters. Generic code then reads and writes a DisplaySettings by numeric
 * id through the typed dispatch methods below. Each method maps the ids declared here to the
 * matching DisplaySettings field or accessor and passes every other id to ResourceType.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.NestedDeviceChain;
import com.drarovan.flt.document.core.master.device.NestedDeviceChainType;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.NamedBinding;
import java.util.List;

/**
 * Only one instance is ever made: the constructor is private and INSTANCE is its sole caller.
 * Every descriptor names INSTANCE as its owner, so the static caches and that instance belong
 * together. The numeric id given to each descriptor constructor is the same number the dispatch
 * switches test, so an id changed in a getter must also be changed in every switch that handles
 * it.
 */
public class DeviceDisplaySettings extends ResourceType<DisplaySettings> {
    /**
     * Static initialisers run in textual order, so this object is constructed before any of the
     * cache fields below are assigned.
     */
    public static final DeviceDisplaySettings INSTANCE = new DeviceDisplaySettings();
    /**
     * These explicit null initialisers run after INSTANCE has been constructed. If a descriptor
     * were created during that constructor, this line would reset the cache to null, and the next
     * getter call would build a second descriptor. Each cache holds one descriptor shared by all
     * DisplaySettings objects.
     */
    private static BooleanParameter2 isExpandedParameter = null;
    private static BooleanParameter2 areRemoteControlsVisibleParameter = null;
    private static BooleanParameter2 areModulatorsVisibleParameter = null;
    private static ObjectParameter selectedChildChainParameter = null;
    private static IntParameter selectedChildChainIndexParameter = null;
    private static StringSetting parameterSearchStringParameter = null;
    private static BooleanParameter2 showOnlyAutomatedParametersParameter = null;
    private static IntParameter parameterListColumnCountParameter = null;
    private static EnumParameter2 pluginDeviceViewModeParameter = null;
    private static IntParameter selectedModulationTabParameter = null;
    private static ObjectParameter remoteControlsEditorSelectionParameter = null;
    private static ObjectParameter remoteControlsPageSelectorParameter = null;
    private static ListSetting additionalRemoteControlsPageSelectorsParameter = null;
    private static BooleanParameter2 isDeviceWindowPinnedParameter = null;
    private static BooleanParameter2 isDeviceWindowPositionKnownParameter = null;
    private static IntParameter deviceWindowXParameter = null;
    private static IntParameter deviceWindowYParameter = null;
    private static BooleanParameter2 isDeviceWindowSizeKnownParameter = null;
    private static IntParameter deviceWindowWidthParameter = null;
    private static IntParameter deviceWindowHeightParameter = null;
    private static BooleanParameter2 hasDeviceWindowBeenUndockedParameter = null;
    private static IntParameter deviceWindowScreenIndexParameter = null;

    private DeviceDisplaySettings() {
        // The type key given to the base constructor differs from the "display_settings" string
        // that getName returns, so code that looks the type up must use the right one of the two.
        super("device_display_settings", 392);
    }

    @Override
    public void registerParameters() {
        // Fills the static ResourceType.PARAMETERS list rather than a list owned by this instance,
        // so the descriptors become visible wherever the base type reads that shared list.
        collectParameters(ResourceType.PARAMETERS);
    }

    @Override
    protected void collectParameters(final List list) {
        // The base type adds its parameters first, so this type's entries follow them. The order
        // of the calls below then fixes the order of these twenty-two within the list.
        super.collectParameters(list);
        // Each getter creates its descriptor on first use, so when nothing has asked for a
        // descriptor earlier, this call is the one that builds it.
        this.addParameter(this.isExpanded(), list);
        this.addParameter(this.areRemoteControlsVisible(), list);
        this.addParameter(this.areModulatorsVisible(), list);
        this.addParameter(this.selectedChildChain(), list);
        this.addParameter(this.selectedChildChainIndex(), list);
        this.addParameter(this.parameterSearchString(), list);
        this.addParameter(this.showOnlyAutomatedParameters(), list);
        this.addParameter(this.parameterListColumnCount(), list);
        this.addParameter(this.pluginDeviceViewMode(), list);
        this.addParameter(this.selectedModulationTab(), list);
        this.addParameter(this.remoteControlsEditorSelection(), list);
        this.addParameter(this.remoteControlsPageSelector(), list);
        this.addParameter(this.additionalRemoteControlsPageSelectors(), list);
        this.addParameter(this.isDeviceWindowPinned(), list);
        this.addParameter(this.isDeviceWindowPositionKnown(), list);
        this.addParameter(this.deviceWindowX(), list);
        this.addParameter(this.deviceWindowY(), list);
        this.addParameter(this.isDeviceWindowSizeKnown(), list);
        this.addParameter(this.deviceWindowWidth(), list);
        this.addParameter(this.deviceWindowHeight(), list);
        this.addParameter(this.hasDeviceWindowBeenUndocked(), list);
        this.addParameter(this.deviceWindowScreenIndex(), list);
        // This runs once all descriptors are added and marks the whole type. The plugin view mode,
        // the remote-controls editor selection, the page selector and the additional selectors
        // also set the same property on their own descriptors when they are created.
        this.setTypeProperty("not_engine", true);
    }

    @Override
    public void onInit() {
        // Only delegates, so no extra setup happens for this type beyond what ResourceType does.
        super.onInit();
    }

    @Override
    public Class getResourceClass() {
        // Names the same concrete class that createResource instantiates, so the two must change
        // together.
        return DisplaySettings.class;
    }

    protected DisplaySettings createResource() {
        // Builds a new object with DisplaySettings' own field initial values. defaultResource
        // instead returns whatever DisplaySettings.getDefault yields.
        return new DisplaySettings();
    }

    @Override
    public boolean isEnabledByDefault() {
        return true;
    }

    public DisplaySettings defaultResource() {
        return DisplaySettings.getDefault();
    }

    @Override
    public String getName() {
        return "display_settings";
    }

    /**
     * Builds the descriptor on the first call and then returns the cached one. It takes the name,
     * id 813, owner INSTANCE and initial value true. The boolean switches below use 813 for the
     * expanded field. The owner argument reads the static INSTANCE rather than this, so the first
     * call has to come after INSTANCE is assigned.
     */
    public BooleanParameter2 isExpanded() {
        if (DeviceDisplaySettings.isExpandedParameter == null) {
            DeviceDisplaySettings.isExpandedParameter = new BooleanParameter2("is_expanded", 813, DeviceDisplaySettings.INSTANCE, true, 394);
        }
        // This check runs only when the JVM has assertions enabled. When they are disabled,
        // neither the null test nor the isCodeGenEnabled call is evaluated. The same pattern
        // guards every getter and dispatch method in this class.
        assert FloatCoreEnumRegistry.isCodeGenEnabled(DeviceDisplaySettings.isExpandedParameter != null);
        return DeviceDisplaySettings.isExpandedParameter;
    }

    /**
     * Id 3618 ties this descriptor to the remoteControlsVisible field in the boolean switches. It
     * starts false, whereas expanded and modulator visibility start true.
     */
    public BooleanParameter2 areRemoteControlsVisible() {
        if (DeviceDisplaySettings.areRemoteControlsVisibleParameter == null) {
            DeviceDisplaySettings.areRemoteControlsVisibleParameter = new BooleanParameter2("are_remote_controls_visible", 3618, DeviceDisplaySettings.INSTANCE, false, 394);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(DeviceDisplaySettings.areRemoteControlsVisibleParameter != null);
        return DeviceDisplaySettings.areRemoteControlsVisibleParameter;
    }

    /**
     * Id 6827 maps to the modulatorsVisible field and to the areModulatorsVisible getter, and it
     * starts true.
     */
    public BooleanParameter2 areModulatorsVisible() {
        if (DeviceDisplaySettings.areModulatorsVisibleParameter == null) {
            DeviceDisplaySettings.areModulatorsVisibleParameter = new BooleanParameter2("are_modulators_visible", 6827, DeviceDisplaySettings.INSTANCE, true, 394);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(DeviceDisplaySettings.areModulatorsVisibleParameter != null);
        return DeviceDisplaySettings.areModulatorsVisibleParameter;
    }

    /**
     * Object descriptor for a NestedDeviceChain held with ReferenceStrength.WEAK. The two
     * remote-controls object descriptors use STRONG and also carry not_engine, which this one does
     * not. Id 814 is the only object id that every object dispatch method below handles.
     */
    public ObjectParameter selectedChildChain() {
        if (DeviceDisplaySettings.selectedChildChainParameter == null) {
            DeviceDisplaySettings.selectedChildChainParameter = new ObjectParameter("selected_child_chain", 814, DeviceDisplaySettings.INSTANCE, NestedDeviceChainType.INSTANCE, ReferenceStrength.WEAK, "selected_child_chain", true, 387);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(DeviceDisplaySettings.selectedChildChainParameter != null);
        return DeviceDisplaySettings.selectedChildChainParameter;
    }

    /**
     * Int descriptor with id 932, given -1 where most int descriptors here give 0, and the full
     * int range as bounds. getIntValue reads it and setIntField writes it. setIntValue,
     * updateIntValue, attachIntValue and detachIntValue have no case for 932, so those calls reach
     * ResourceType.
     */
    public IntParameter selectedChildChainIndex() {
        if (DeviceDisplaySettings.selectedChildChainIndexParameter == null) {
            DeviceDisplaySettings.selectedChildChainIndexParameter = new IntParameter("selected_child_chain_index", 932, DeviceDisplaySettings.INSTANCE, -1, 264, Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(DeviceDisplaySettings.selectedChildChainIndexParameter != null);
        return DeviceDisplaySettings.selectedChildChainIndexParameter;
    }

    /**
     * String descriptor with id 2985, given the empty string as its starting text. Each string
     * dispatch method below handles only this one id.
     */
    public StringSetting parameterSearchString() {
        if (DeviceDisplaySettings.parameterSearchStringParameter == null) {
            DeviceDisplaySettings.parameterSearchStringParameter = new StringSetting("parameter_search_string", 2985, DeviceDisplaySettings.INSTANCE, "", null, 0, Integer.MAX_VALUE, 394);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(DeviceDisplaySettings.parameterSearchStringParameter != null);
        return DeviceDisplaySettings.parameterSearchStringParameter;
    }

    /**
     * Id 2986 maps to the showOnlyAutomatedParameters field and the isShowOnlyAutomatedParameters
     * getter, and it starts false.
     */
    public BooleanParameter2 showOnlyAutomatedParameters() {
        if (DeviceDisplaySettings.showOnlyAutomatedParametersParameter == null) {
            DeviceDisplaySettings.showOnlyAutomatedParametersParameter = new BooleanParameter2("show_only_automated_parameters", 2986, DeviceDisplaySettings.INSTANCE, false, 394);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(DeviceDisplaySettings.showOnlyAutomatedParametersParameter != null);
        return DeviceDisplaySettings.showOnlyAutomatedParametersParameter;
    }

    /**
     * This is the only int descriptor here with narrow bounds: 1 and 8, with 1 as its starting
     * value. The bounds matter because setIntField stores this value in a byte field.
     */
    public IntParameter parameterListColumnCount() {
        if (DeviceDisplaySettings.parameterListColumnCountParameter == null) {
            DeviceDisplaySettings.parameterListColumnCountParameter = new IntParameter("parameter_list_column_count", 2987, DeviceDisplaySettings.INSTANCE, 1, 394, 1, 8);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(DeviceDisplaySettings.parameterListColumnCountParameter != null);
        return DeviceDisplaySettings.parameterListColumnCountParameter;
    }

    /**
     * The starting value is the first entry of PluginDeviceViewModeType, taken with valueAt(0).
     * The assignment is wrapped in parentheses so that setProperty acts on the newly stored
     * descriptor, and it does so only on the call that creates it.
     */
    public EnumParameter2 pluginDeviceViewMode() {
        if (DeviceDisplaySettings.pluginDeviceViewModeParameter == null) {
            (DeviceDisplaySettings.pluginDeviceViewModeParameter = new EnumParameter2("plugin_device_view_mode", 5006, DeviceDisplaySettings.INSTANCE, PluginDeviceViewModeType.INSTANCE, PluginDeviceViewModeType.INSTANCE.valueAt(0), 394)).setProperty("not_engine", true);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(DeviceDisplaySettings.pluginDeviceViewModeParameter != null);
        return DeviceDisplaySettings.pluginDeviceViewModeParameter;
    }

    /**
     * Id 5922, starting at 0, bounded only by the int range. It is handled by all six int dispatch
     * methods.
     */
    public IntParameter selectedModulationTab() {
        if (DeviceDisplaySettings.selectedModulationTabParameter == null) {
            DeviceDisplaySettings.selectedModulationTabParameter = new IntParameter("selected_modulation_tab", 5922, DeviceDisplaySettings.INSTANCE, 0, 394, Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(DeviceDisplaySettings.selectedModulationTabParameter != null);
        return DeviceDisplaySettings.selectedModulationTabParameter;
    }

    /**
     * Object descriptor for a RemoteControlsEditorSelection with strong reference strength, marked
     * not_engine when it is created. Id 7009 is routed only by setObjectField and getObjectValue.
     * setObjectValue, updateObjectValue, attachObjectValue and detachObjectValue send it to
     * ResourceType.
     */
    public ObjectParameter remoteControlsEditorSelection() {
        if (DeviceDisplaySettings.remoteControlsEditorSelectionParameter == null) {
            (DeviceDisplaySettings.remoteControlsEditorSelectionParameter = new ObjectParameter("remote_controls_editor_selection", 7009, DeviceDisplaySettings.INSTANCE, RemoteControlsEditorSelectionType.INSTANCE, ReferenceStrength.STRONG, "remote_controls_editor_selection", true, 265)).setProperty("not_engine", true);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(DeviceDisplaySettings.remoteControlsEditorSelectionParameter != null);
        return DeviceDisplaySettings.remoteControlsEditorSelectionParameter;
    }

    /**
     * Has the same shape as the editor selection above, for a MainRemoteControlsPageSelector under
     * id 7031. It is routed by the same two object dispatch methods and no others.
     */
    public ObjectParameter remoteControlsPageSelector() {
        if (DeviceDisplaySettings.remoteControlsPageSelectorParameter == null) {
            (DeviceDisplaySettings.remoteControlsPageSelectorParameter = new ObjectParameter("remote_controls_page_selector", 7031, DeviceDisplaySettings.INSTANCE, MainRemoteControlsPageSelectorType.INSTANCE, ReferenceStrength.STRONG, "remote_controls_page_selector", true, 265)).setProperty("not_engine", true);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(DeviceDisplaySettings.remoteControlsPageSelectorParameter != null);
        return DeviceDisplaySettings.remoteControlsPageSelectorParameter;
    }

    /**
     * List descriptor with id 7037, holding its elements with strong reference strength and marked
     * not_engine when it is created. It is the only id that the list dispatch methods below
     * handle.
     */
    public ListSetting additionalRemoteControlsPageSelectors() {
        if (DeviceDisplaySettings.additionalRemoteControlsPageSelectorsParameter == null) {
            (DeviceDisplaySettings.additionalRemoteControlsPageSelectorsParameter = new ListSetting("additional_remote_controls_page_selectors", 7037, DeviceDisplaySettings.INSTANCE, RemoteControlsPageSelector.INSTANCE, ReferenceStrength.STRONG, "additional_remote_controls_page_selectors", 0, null, 393)).setProperty("not_engine", true);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(DeviceDisplaySettings.additionalRemoteControlsPageSelectorsParameter != null);
        return DeviceDisplaySettings.additionalRemoteControlsPageSelectorsParameter;
    }

    /**
     * Id 9678 maps to the deviceWindowPinned field, and it starts false.
     */
    public BooleanParameter2 isDeviceWindowPinned() {
        if (DeviceDisplaySettings.isDeviceWindowPinnedParameter == null) {
            DeviceDisplaySettings.isDeviceWindowPinnedParameter = new BooleanParameter2("is_device_window_pinned", 9678, DeviceDisplaySettings.INSTANCE, false, 394);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(DeviceDisplaySettings.isDeviceWindowPinnedParameter != null);
        return DeviceDisplaySettings.isDeviceWindowPinnedParameter;
    }

    /**
     * Id 7412 maps to the deviceWindowPositionKnown field and starts false. The x and y
     * descriptors that follow both start at 0.
     */
    public BooleanParameter2 isDeviceWindowPositionKnown() {
        if (DeviceDisplaySettings.isDeviceWindowPositionKnownParameter == null) {
            DeviceDisplaySettings.isDeviceWindowPositionKnownParameter = new BooleanParameter2("is_device_window_position_known", 7412, DeviceDisplaySettings.INSTANCE, false, 394);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(DeviceDisplaySettings.isDeviceWindowPositionKnownParameter != null);
        return DeviceDisplaySettings.isDeviceWindowPositionKnownParameter;
    }

    /**
     * Id 7413, starting at 0 and bounded only by the int range, stored in deviceWindowX.
     */
    public IntParameter deviceWindowX() {
        if (DeviceDisplaySettings.deviceWindowXParameter == null) {
            DeviceDisplaySettings.deviceWindowXParameter = new IntParameter("device_window_x", 7413, DeviceDisplaySettings.INSTANCE, 0, 394, Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(DeviceDisplaySettings.deviceWindowXParameter != null);
        return DeviceDisplaySettings.deviceWindowXParameter;
    }

    /**
     * Id 7414, starting at 0 and bounded only by the int range, stored in deviceWindowY.
     */
    public IntParameter deviceWindowY() {
        if (DeviceDisplaySettings.deviceWindowYParameter == null) {
            DeviceDisplaySettings.deviceWindowYParameter = new IntParameter("device_window_y", 7414, DeviceDisplaySettings.INSTANCE, 0, 394, Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(DeviceDisplaySettings.deviceWindowYParameter != null);
        return DeviceDisplaySettings.deviceWindowYParameter;
    }

    /**
     * Id 9666 maps to the deviceWindowSizeKnown field and starts false. The width and height
     * descriptors also start at 0.
     */
    public BooleanParameter2 isDeviceWindowSizeKnown() {
        if (DeviceDisplaySettings.isDeviceWindowSizeKnownParameter == null) {
            DeviceDisplaySettings.isDeviceWindowSizeKnownParameter = new BooleanParameter2("is_device_window_size_known", 9666, DeviceDisplaySettings.INSTANCE, false, 394);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(DeviceDisplaySettings.isDeviceWindowSizeKnownParameter != null);
        return DeviceDisplaySettings.isDeviceWindowSizeKnownParameter;
    }

    /**
     * Id 7415, starting at 0 with the full int range as bounds, so even negative widths pass the
     * descriptor's bounds.
     */
    public IntParameter deviceWindowWidth() {
        if (DeviceDisplaySettings.deviceWindowWidthParameter == null) {
            DeviceDisplaySettings.deviceWindowWidthParameter = new IntParameter("device_window_width", 7415, DeviceDisplaySettings.INSTANCE, 0, 394, Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(DeviceDisplaySettings.deviceWindowWidthParameter != null);
        return DeviceDisplaySettings.deviceWindowWidthParameter;
    }

    /**
     * Id 7416, starting at 0 with the full int range as bounds, stored in deviceWindowHeight.
     */
    public IntParameter deviceWindowHeight() {
        if (DeviceDisplaySettings.deviceWindowHeightParameter == null) {
            DeviceDisplaySettings.deviceWindowHeightParameter = new IntParameter("device_window_height", 7416, DeviceDisplaySettings.INSTANCE, 0, 394, Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(DeviceDisplaySettings.deviceWindowHeightParameter != null);
        return DeviceDisplaySettings.deviceWindowHeightParameter;
    }

    /**
     * Id 9682. The boolean switches store it in the deviceWindowUndocked field and read it back
     * through hasDeviceWindowBeenUndocked, so the field and getter names differ.
     */
    public BooleanParameter2 hasDeviceWindowBeenUndocked() {
        if (DeviceDisplaySettings.hasDeviceWindowBeenUndockedParameter == null) {
            DeviceDisplaySettings.hasDeviceWindowBeenUndockedParameter = new BooleanParameter2("has_device_window_been_undocked", 9682, DeviceDisplaySettings.INSTANCE, false, 394);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(DeviceDisplaySettings.hasDeviceWindowBeenUndockedParameter != null);
        return DeviceDisplaySettings.hasDeviceWindowBeenUndockedParameter;
    }

    /**
     * Id 9687 starts at -1, like selectedChildChainIndex, and is bounded only by the int range. It
     * is handled by all six int dispatch methods.
     */
    public IntParameter deviceWindowScreenIndex() {
        if (DeviceDisplaySettings.deviceWindowScreenIndexParameter == null) {
            DeviceDisplaySettings.deviceWindowScreenIndexParameter = new IntParameter("device_window_screen_index", 9687, DeviceDisplaySettings.INSTANCE, -1, 394, Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(DeviceDisplaySettings.deviceWindowScreenIndexParameter != null);
        return DeviceDisplaySettings.deviceWindowScreenIndexParameter;
    }

    // Property access by parameter id; ids not declared here are handled by the base type.
    protected void setIntField(final DisplaySettings displaySettings, final int id, final int value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(displaySettings != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        // Writes the DisplaySettings fields directly and skips the setters that setIntValue calls.
        // Any logic inside those setters therefore does not run on this path.
        switch (id) {
            case 932: {
                displaySettings.selectedChildChainIndex = value;
                break;
            }
            case 2987: {
                // The int is narrowed to a byte. Inside the declared bounds of 1 to 8 it is stored
                // unchanged, but outside -128..127 it wraps: 300 is stored as 44, and 200 as -56.
                displaySettings.parameterListColumnCount = (byte) value;
                break;
            }
            case 5922: {
                displaySettings.selectedModulationTab = value;
                break;
            }
            case 7413: {
                displaySettings.deviceWindowX = value;
                break;
            }
            case 7414: {
                displaySettings.deviceWindowY = value;
                break;
            }
            case 7415: {
                displaySettings.deviceWindowWidth = value;
                break;
            }
            case 7416: {
                displaySettings.deviceWindowHeight = value;
                break;
            }
            case 9687: {
                displaySettings.deviceWindowScreenIndex = value;
                break;
            }
            default: {
                // Every id not listed above, including the base type's own parameters, is resolved
                // by ResourceType.
                super.setIntField(displaySettings, id, value);
            }
        }
    }

    public int getIntValue(final DisplaySettings displaySettings, final int id) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(displaySettings != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        // Reads through the DisplaySettings getters rather than the raw fields. It covers the
        // eight int ids from setIntField plus id 14.
        switch (id) {
            case 932: {
                return displaySettings.getSelectedChildChainIndex();
            }
            case 2987: {
                return displaySettings.getParameterListColumnCount();
            }
            case 5922: {
                return displaySettings.getSelectedModulationTab();
            }
            case 7413: {
                return displaySettings.getDeviceWindowX();
            }
            case 7414: {
                return displaySettings.getDeviceWindowY();
            }
            case 7415: {
                return displaySettings.getDeviceWindowWidth();
            }
            case 7416: {
                return displaySettings.getDeviceWindowHeight();
            }
            case 9687: {
                return displaySettings.getDeviceWindowScreenIndex();
            }
            // Id 14 belongs to none of the descriptors built in this class. It is answered here
            // from getInheritedIntValue before the fallback to ResourceType is reached.
            case 14: {
                return displaySettings.getInheritedIntValue();
            }
            default: {
                return super.getIntValue(displaySettings, id);
            }
        }
    }

    public void setIntValue(final DisplaySettings displaySettings, final int id, final int value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(displaySettings != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        // Routes through the DisplaySettings setters for seven ids. The cases appear in a
        // different order from setIntField, and id 932 has no case, so it goes to ResourceType.
        switch (id) {
            case 5922: {
                displaySettings.setSelectedModulationTab(value);
                break;
            }
            case 2987: {
                displaySettings.setParameterListColumnCount(value);
                break;
            }
            case 7413: {
                displaySettings.setDeviceWindowX(value);
                break;
            }
            case 7414: {
                displaySettings.setDeviceWindowY(value);
                break;
            }
            case 7415: {
                displaySettings.setDeviceWindowWidth(value);
                break;
            }
            case 7416: {
                displaySettings.setDeviceWindowHeight(value);
                break;
            }
            case 9687: {
                displaySettings.setDeviceWindowScreenIndex(value);
                break;
            }
            default: {
                super.setIntValue(displaySettings, id, value);
            }
        }
    }

    public void updateIntValue(final DisplaySettings displaySettings, final int id, final int value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(displaySettings != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        // Covers the same seven ids as setIntValue but calls the update methods. What
        // distinguishes update from set is defined in DisplaySettings.
        switch (id) {
            case 5922: {
                displaySettings.updateSelectedModulationTab(value);
                break;
            }
            case 2987: {
                displaySettings.updateParameterListColumnCount(value);
                break;
            }
            case 7413: {
                displaySettings.updateDeviceWindowX(value);
                break;
            }
            case 7414: {
                displaySettings.updateDeviceWindowY(value);
                break;
            }
            case 7415: {
                displaySettings.updateDeviceWindowWidth(value);
                break;
            }
            case 7416: {
                displaySettings.updateDeviceWindowHeight(value);
                break;
            }
            case 9687: {
                displaySettings.updateDeviceWindowScreenIndex(value);
                break;
            }
            default: {
                super.updateIntValue(displaySettings, id, value);
            }
        }
    }

    public void attachIntValue(final DisplaySettings displaySettings, final int id, final ParameterValue parameterValue) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(displaySettings != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        // Binds a ParameterValue to one of the seven int properties. detachIntValue handles
        // exactly the same ids, so a binding attached here can be released there.
        switch (id) {
            case 5922: {
                displaySettings.attachSelectedModulationTab(parameterValue);
                break;
            }
            case 2987: {
                displaySettings.attachParameterListColumnCount(parameterValue);
                break;
            }
            case 7413: {
                displaySettings.attachDeviceWindowX(parameterValue);
                break;
            }
            case 7414: {
                displaySettings.attachDeviceWindowY(parameterValue);
                break;
            }
            case 7415: {
                displaySettings.attachDeviceWindowWidth(parameterValue);
                break;
            }
            case 7416: {
                displaySettings.attachDeviceWindowHeight(parameterValue);
                break;
            }
            case 9687: {
                displaySettings.attachDeviceWindowScreenIndex(parameterValue);
                break;
            }
            default: {
                super.attachIntValue(displaySettings, id, parameterValue);
            }
        }
    }

    public void detachIntValue(final DisplaySettings displaySettings, final int id, final ParameterValue parameterValue) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(displaySettings != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        // The counterpart of attachIntValue, with the same seven ids. An id added to one of the
        // two switches needs a matching case in the other.
        switch (id) {
            case 5922: {
                displaySettings.detachSelectedModulationTab(parameterValue);
                break;
            }
            case 2987: {
                displaySettings.detachParameterListColumnCount(parameterValue);
                break;
            }
            case 7413: {
                displaySettings.detachDeviceWindowX(parameterValue);
                break;
            }
            case 7414: {
                displaySettings.detachDeviceWindowY(parameterValue);
                break;
            }
            case 7415: {
                displaySettings.detachDeviceWindowWidth(parameterValue);
                break;
            }
            case 7416: {
                displaySettings.detachDeviceWindowHeight(parameterValue);
                break;
            }
            case 9687: {
                displaySettings.detachDeviceWindowScreenIndex(parameterValue);
                break;
            }
            default: {
                super.detachIntValue(displaySettings, id, parameterValue);
            }
        }
    }

    protected void setBooleanField(final DisplaySettings displaySettings, final int id, final boolean value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(displaySettings != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        // Direct field writes for all eight boolean ids. The field names drop the is/are/has
        // prefixes of the getters: id 813 writes expanded, and id 9682 writes
        // deviceWindowUndocked.
        switch (id) {
            case 2986: {
                displaySettings.showOnlyAutomatedParameters = value;
                break;
            }
            case 813: {
                displaySettings.expanded = value;
                break;
            }
            case 3618: {
                displaySettings.remoteControlsVisible = value;
                break;
            }
            case 6827: {
                displaySettings.modulatorsVisible = value;
                break;
            }
            case 7412: {
                displaySettings.deviceWindowPositionKnown = value;
                break;
            }
            case 9666: {
                displaySettings.deviceWindowSizeKnown = value;
                break;
            }
            case 9678: {
                displaySettings.deviceWindowPinned = value;
                break;
            }
            case 9682: {
                displaySettings.deviceWindowUndocked = value;
                break;
            }
            default: {
                super.setBooleanField(displaySettings, id, value);
            }
        }
    }

    public boolean getBooleanValue(final DisplaySettings displaySettings, final int id) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(displaySettings != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        // Reads the same eight boolean ids through the DisplaySettings getters. An id declared
        // elsewhere goes to ResourceType.
        switch (id) {
            case 2986: {
                return displaySettings.isShowOnlyAutomatedParameters();
            }
            case 813: {
                return displaySettings.isExpanded();
            }
            case 3618: {
                return displaySettings.areRemoteControlsVisible();
            }
            case 6827: {
                return displaySettings.areModulatorsVisible();
            }
            case 7412: {
                return displaySettings.isDeviceWindowPositionKnown();
            }
            case 9666: {
                return displaySettings.isDeviceWindowSizeKnown();
            }
            case 9678: {
                return displaySettings.isDeviceWindowPinned();
            }
            case 9682: {
                return displaySettings.hasDeviceWindowBeenUndocked();
            }
            default: {
                return super.getBooleanValue(displaySettings, id);
            }
        }
    }

    public void setBooleanValue(final DisplaySettings displaySettings, final int id, final boolean value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(displaySettings != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        // Goes through the DisplaySettings setters for all eight boolean ids. Unlike the int path,
        // every boolean id has a case in each of the six boolean methods.
        switch (id) {
            case 2986: {
                displaySettings.setShowOnlyAutomatedParameters(value);
                break;
            }
            case 813: {
                displaySettings.setExpanded(value);
                break;
            }
            case 3618: {
                displaySettings.setRemoteControlsVisible(value);
                break;
            }
            case 6827: {
                displaySettings.setModulatorsVisible(value);
                break;
            }
            case 7412: {
                displaySettings.setDeviceWindowPositionKnown(value);
                break;
            }
            case 9666: {
                displaySettings.setDeviceWindowSizeKnown(value);
                break;
            }
            case 9678: {
                displaySettings.setDeviceWindowPinned(value);
                break;
            }
            case 9682: {
                displaySettings.setDeviceWindowUndocked(value);
                break;
            }
            default: {
                super.setBooleanValue(displaySettings, id, value);
            }
        }
    }

    public void updateBooleanValue(final DisplaySettings displaySettings, final int id, final boolean value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(displaySettings != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        // Same eight ids as setBooleanValue, using the update variants of the DisplaySettings
        // methods.
        switch (id) {
            case 2986: {
                displaySettings.updateShowOnlyAutomatedParameters(value);
                break;
            }
            case 813: {
                displaySettings.updateExpanded(value);
                break;
            }
            case 3618: {
                displaySettings.updateRemoteControlsVisible(value);
                break;
            }
            case 6827: {
                displaySettings.updateModulatorsVisible(value);
                break;
            }
            case 7412: {
                displaySettings.updateDeviceWindowPositionKnown(value);
                break;
            }
            case 9666: {
                displaySettings.updateDeviceWindowSizeKnown(value);
                break;
            }
            case 9678: {
                displaySettings.updateDeviceWindowPinned(value);
                break;
            }
            case 9682: {
                displaySettings.updateDeviceWindowUndocked(value);
                break;
            }
            default: {
                super.updateBooleanValue(displaySettings, id, value);
            }
        }
    }

    public void attachBooleanValue(final DisplaySettings displaySettings, final int id, final ParameterValue parameterValue) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(displaySettings != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        // Same eight ids, listed in a different case order. The order does not change the outcome,
        // because each case ends with break.
        switch (id) {
            case 2986: {
                displaySettings.attachShowOnlyAutomatedParameters(parameterValue);
                break;
            }
            case 3618: {
                displaySettings.attachRemoteControlsVisible(parameterValue);
                break;
            }
            case 6827: {
                displaySettings.attachModulatorsVisible(parameterValue);
                break;
            }
            case 813: {
                displaySettings.attachExpanded(parameterValue);
                break;
            }
            case 7412: {
                displaySettings.attachDeviceWindowPositionKnown(parameterValue);
                break;
            }
            case 9666: {
                displaySettings.attachDeviceWindowSizeKnown(parameterValue);
                break;
            }
            case 9678: {
                displaySettings.attachDeviceWindowPinned(parameterValue);
                break;
            }
            case 9682: {
                displaySettings.attachDeviceWindowUndocked(parameterValue);
                break;
            }
            default: {
                super.attachBooleanValue(displaySettings, id, parameterValue);
            }
        }
    }

    public void detachBooleanValue(final DisplaySettings displaySettings, final int id, final ParameterValue parameterValue) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(displaySettings != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        // Releases the ParameterValue bound by attachBooleanValue for any of the same eight ids.
        switch (id) {
            case 2986: {
                displaySettings.detachShowOnlyAutomatedParameters(parameterValue);
                break;
            }
            case 3618: {
                displaySettings.detachRemoteControlsVisible(parameterValue);
                break;
            }
            case 6827: {
                displaySettings.detachModulatorsVisible(parameterValue);
                break;
            }
            case 813: {
                displaySettings.detachExpanded(parameterValue);
                break;
            }
            case 7412: {
                displaySettings.detachDeviceWindowPositionKnown(parameterValue);
                break;
            }
            case 9666: {
                displaySettings.detachDeviceWindowSizeKnown(parameterValue);
                break;
            }
            case 9678: {
                displaySettings.detachDeviceWindowPinned(parameterValue);
                break;
            }
            case 9682: {
                displaySettings.detachDeviceWindowUndocked(parameterValue);
                break;
            }
            default: {
                super.detachBooleanValue(displaySettings, id, parameterValue);
            }
        }
    }

    protected void setStringField(final DisplaySettings displaySettings, final int id, final String value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(displaySettings != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        // Only id 2985 is a string here. The reference is stored as given, and this method neither
        // checks for null nor compares the text against the descriptor's bounds.
        switch (id) {
            case 2985: {
                displaySettings.parameterSearchString = value;
                break;
            }
            default: {
                super.setStringField(displaySettings, id, value);
            }
        }
    }

    public String getStringValue(final DisplaySettings displaySettings, final int id) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(displaySettings != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        // Returns the search text through its getter. Any other string id is resolved by
        // ResourceType.
        switch (id) {
            case 2985: {
                return displaySettings.getParameterSearchString();
            }
            default: {
                return super.getStringValue(displaySettings, id);
            }
        }
    }

    public void setStringValue(final DisplaySettings displaySettings, final int id, final String s) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(displaySettings != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        // Goes through setParameterSearchString for id 2985, so any logic in that setter runs,
        // unlike on the setStringField path.
        switch (id) {
            case 2985: {
                displaySettings.setParameterSearchString(s);
                break;
            }
            default: {
                super.setStringValue(displaySettings, id, s);
            }
        }
    }

    public void updateStringValue(final DisplaySettings displaySettings, final int id, final String value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(displaySettings != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        // The update variant for the search text. Every other id goes to ResourceType.
        switch (id) {
            case 2985: {
                displaySettings.updateParameterSearchString(value);
                break;
            }
            default: {
                super.updateStringValue(displaySettings, id, value);
            }
        }
    }

    public void attachStringValue(final DisplaySettings displaySettings, final int id, final ParameterValue parameterValue) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(displaySettings != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        // Binds a ParameterValue to the search text. detachStringValue releases it using the same
        // id.
        switch (id) {
            case 2985: {
                displaySettings.attachParameterSearchString(parameterValue);
                break;
            }
            default: {
                super.attachStringValue(displaySettings, id, parameterValue);
            }
        }
    }

    public void detachStringValue(final DisplaySettings displaySettings, final int id, final ParameterValue parameterValue) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(displaySettings != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        // Releases the search-text binding. This is the only string id handled here.
        switch (id) {
            case 2985: {
                displaySettings.detachParameterSearchString(parameterValue);
                break;
            }
            default: {
                super.detachStringValue(displaySettings, id, parameterValue);
            }
        }
    }

    protected void setEnumField(final DisplaySettings displaySettings, final int id, final NamedBinding value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(displaySettings != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        // The single enum id here is 5006. The NamedBinding is cast to PluginDeviceViewMode, so a
        // binding of another class throws ClassCastException, while null passes the cast and is
        // stored.
        switch (id) {
            case 5006: {
                displaySettings.pluginDeviceViewMode = (PluginDeviceViewMode) value;
                break;
            }
            default: {
                super.setEnumField(displaySettings, id, value);
            }
        }
    }

    public NamedBinding getEnumValue(final DisplaySettings displaySettings, final int id) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(displaySettings != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        // Returns the plugin view mode as a NamedBinding. Any other enum id is resolved by
        // ResourceType.
        switch (id) {
            case 5006: {
                return displaySettings.getPluginDeviceViewMode();
            }
            default: {
                return super.getEnumValue(displaySettings, id);
            }
        }
    }

    public void setEnumValue(final DisplaySettings displaySettings, final int id, final NamedBinding value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(displaySettings != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        // Performs the same cast as setEnumField but goes through the DisplaySettings setter.
        switch (id) {
            case 5006: {
                displaySettings.setPluginDeviceViewMode((PluginDeviceViewMode) value);
                break;
            }
            default: {
                super.setEnumValue(displaySettings, id, value);
            }
        }
    }

    public void updateEnumValue(final DisplaySettings displaySettings, final int id, final NamedBinding value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(displaySettings != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        // The update variant for id 5006, with the same cast requirement on the argument.
        switch (id) {
            case 5006: {
                displaySettings.updatePluginDeviceViewMode((PluginDeviceViewMode) value);
                break;
            }
            default: {
                super.updateEnumValue(displaySettings, id, value);
            }
        }
    }

    public void attachEnumValue(final DisplaySettings displaySettings, final int id, final ParameterValue parameterValue) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(displaySettings != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        // Binds a ParameterValue to the plugin view mode. detachEnumValue handles the same id.
        switch (id) {
            case 5006: {
                displaySettings.attachPluginDeviceViewMode(parameterValue);
                break;
            }
            default: {
                super.attachEnumValue(displaySettings, id, parameterValue);
            }
        }
    }

    public void detachEnumValue(final DisplaySettings displaySettings, final int id, final ParameterValue parameterValue) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(displaySettings != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        // Releases the plugin-view-mode binding made by attachEnumValue.
        switch (id) {
            case 5006: {
                displaySettings.detachPluginDeviceViewMode(parameterValue);
                break;
            }
            default: {
                super.detachEnumValue(displaySettings, id, parameterValue);
            }
        }
    }

    protected void setObjectField(final DisplaySettings displaySettings, final int id, final ModelObject modelObject) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(displaySettings != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        // Direct writes for three object ids, each cast to its own class: 814 to
        // NestedDeviceChain, 7009 to RemoteControlsEditorSelection and 7031 to
        // MainRemoteControlsPageSelector. A mismatched object throws ClassCastException.
        switch (id) {
            case 814: {
                displaySettings.selectedChildChain = (NestedDeviceChain) modelObject;
                break;
            }
            case 7009: {
                displaySettings.remoteControlsEditorSelection = (RemoteControlsEditorSelection) modelObject;
                break;
            }
            case 7031: {
                displaySettings.remoteControlsPageSelector = (MainRemoteControlsPageSelector) modelObject;
                break;
            }
            default: {
                super.setObjectField(displaySettings, id, modelObject);
            }
        }
    }

    public ModelObject getObjectValue(final DisplaySettings displaySettings, final int id) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(displaySettings != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        // Reads the same three object ids as setObjectField, through their getters.
        switch (id) {
            case 814: {
                return displaySettings.getSelectedChildChain();
            }
            case 7009: {
                return displaySettings.getRemoteControlsEditorSelection();
            }
            case 7031: {
                return displaySettings.getRemoteControlsPageSelector();
            }
            default: {
                return super.getObjectValue(displaySettings, id);
            }
        }
    }

    public void setObjectValue(final DisplaySettings displaySettings, final int id, final ModelObject modelObject) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(displaySettings != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        // Only id 814 goes through a DisplaySettings setter here. Ids 7009 and 7031 reach
        // ResourceType on this path.
        switch (id) {
            case 814: {
                displaySettings.setSelectedChildChain((NestedDeviceChain) modelObject);
                break;
            }
            default: {
                super.setObjectValue(displaySettings, id, modelObject);
            }
        }
    }

    public void updateObjectValue(final DisplaySettings displaySettings, final int id, final ModelObject modelObject) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(displaySettings != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        // The update variant, again handling only id 814 and casting it to NestedDeviceChain.
        switch (id) {
            case 814: {
                displaySettings.updateSelectedChildChain((NestedDeviceChain) modelObject);
                break;
            }
            default: {
                super.updateObjectValue(displaySettings, id, modelObject);
            }
        }
    }

    protected void attachObjectValue(final DisplaySettings displaySettings, final int id, final ParameterValue parameterValue) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(displaySettings != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        // Binds a ParameterValue only to the selected child chain. Other object ids go to
        // ResourceType.
        switch (id) {
            case 814: {
                displaySettings.attachSelectedChildChain(parameterValue);
                break;
            }
            default: {
                super.attachObjectValue(displaySettings, id, parameterValue);
            }
        }
    }

    protected void detachObjectValue(final DisplaySettings displaySettings, final int id, final ParameterValue parameterValue) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(displaySettings != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        // Releases the selected-child-chain binding made by attachObjectValue.
        switch (id) {
            case 814: {
                displaySettings.detachSelectedChildChain(parameterValue);
                break;
            }
            default: {
                super.detachObjectValue(displaySettings, id, parameterValue);
            }
        }
    }

    protected void setListField(final DisplaySettings displaySettings, final int id, final List list) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(displaySettings != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        // Stores the List reference itself rather than a copy. Later changes made through the
        // caller's list are therefore also seen through displaySettings.
        switch (id) {
            case 7037: {
                displaySettings.additionalRemoteControlsPageSelectors = list;
                break;
            }
            default: {
                super.setListField(displaySettings, id, list);
            }
        }
    }

    public List getListValue(final DisplaySettings displaySettings, final int id) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(displaySettings != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        // Returns whatever the DisplaySettings getter hands back for id 7037.
        switch (id) {
            case 7037: {
                return displaySettings.getAdditionalRemoteControlsPageSelectors();
            }
            default: {
                return super.getListValue(displaySettings, id);
            }
        }
    }

    public int getListSize(final DisplaySettings displaySettings, final int id) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(displaySettings != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        // The size comes from the dedicated count method rather than from the list returned by
        // getListValue.
        switch (id) {
            case 7037: {
                return displaySettings.getAdditionalRemoteControlsPageSelectorCount();
            }
            default: {
                return super.getListSize(displaySettings, id);
            }
        }
    }

    public ModelObject getListElement(final DisplaySettings displaySettings, final int id, final int index) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(displaySettings != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        // Only the lower bound is checked, and only when assertions are enabled. An index past the
        // end is left to getAdditionalRemoteControlsPageSelector.
        assert FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0);
        switch (id) {
            case 7037: {
                return displaySettings.getAdditionalRemoteControlsPageSelector(index);
            }
            default: {
                return super.getListElement(displaySettings, id, index);
            }
        }
    }

    public int indexOfListElement(final DisplaySettings displaySettings, final int id, final ModelObject modelObject) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(displaySettings != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        // A null element is rejected by assertion before the lookup. The element is cast to
        // AdditionalRemoteControlsPageSelector, so an object of another class throws
        // ClassCastException.
        assert FloatCoreEnumRegistry.isCodeGenEnabled(modelObject != null);
        switch (id) {
            case 7037: {
                return displaySettings.indexOfAdditionalRemoteControlsPageSelector((AdditionalRemoteControlsPageSelector) modelObject);
            }
            default: {
                return super.indexOfListElement(displaySettings, id, modelObject);
            }
        }
    }

    protected void addListElement(final DisplaySettings displaySettings, final int id, final ModelObject modelObject, final int index) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(displaySettings != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(modelObject != null);
        // Needs a non-null element and a non-negative index, both checked only under assertions.
        // The element is cast to AdditionalRemoteControlsPageSelector before DisplaySettings adds
        // it at that index.
        assert FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0);
        switch (id) {
            case 7037: {
                displaySettings.addAdditionalRemoteControlsPageSelector((AdditionalRemoteControlsPageSelector) modelObject, index);
                break;
            }
            default: {
                super.addListElement(displaySettings, id, modelObject, index);
            }
        }
    }

    protected void insertListElement(final DisplaySettings displaySettings, final int id, final ModelObject modelObject, final int index, final boolean flag) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(displaySettings != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(modelObject != null);
        // Makes the same checks and cast as addListElement. The boolean flag is passed unchanged
        // to the DisplaySettings insert method, which decides its effect.
        assert FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0);
        switch (id) {
            case 7037: {
                displaySettings.insertAdditionalRemoteControlsPageSelector((AdditionalRemoteControlsPageSelector) modelObject, index, flag);
                break;
            }
            default: {
                super.insertListElement(displaySettings, id, modelObject, index, flag);
            }
        }
    }

    protected void clearList(final DisplaySettings displaySettings, final int id) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(displaySettings != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        // Empties the additional selectors through DisplaySettings rather than by clearing the
        // stored List directly.
        switch (id) {
            case 7037: {
                displaySettings.clearAdditionalRemoteControlsPageSelectors();
                break;
            }
            default: {
                super.clearList(displaySettings, id);
            }
        }
    }

    protected void attachListValue(final DisplaySettings displaySettings, final int id, final ActionRef actionRef) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(displaySettings != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        // List bindings take an ActionRef rather than a ParameterValue, and a null ActionRef is
        // rejected by assertion. detachListValue handles the same id.
        assert FloatCoreEnumRegistry.isCodeGenEnabled(actionRef != null);
        switch (id) {
            case 7037: {
                displaySettings.attachAdditionalRemoteControlsPageSelectors(actionRef);
                break;
            }
            default: {
                super.attachListValue(displaySettings, id, actionRef);
            }
        }
    }

    protected void detachListValue(final DisplaySettings displaySettings, final int id, final ActionRef actionRef) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(displaySettings != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        // Releases the ActionRef bound by attachListValue for id 7037. Every other list id goes to
        // ResourceType.
        assert FloatCoreEnumRegistry.isCodeGenEnabled(actionRef != null);
        switch (id) {
            case 7037: {
                displaySettings.detachAdditionalRemoteControlsPageSelectors(actionRef);
                break;
            }
            default: {
                super.detachListValue(displaySettings, id, actionRef);
            }
        }
    }

}
