/*
 * Describes the panel item kind with a singleton descriptor that declares seven parameters: layout
 * settings, visibility, enabled flag, tooltip text, help id, help location and a signal for
 * recreating the widget hierarchy. Each parameter is built lazily in a static field and registered
 * by addParameters after the inherited ones. Generic Res entry points cast the resource to
 * PanelState and call typed dispatchers, which switch on the parameter code, touch the matching
 * PanelState member and pass any other code to the superclass. Property-style methods reuse those
 * dispatchers for PanelState arguments and send reference and item calls to the descriptor from
 * superDescriptorFor.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.NamedBinding;
import com.drarovan.ramona.core.Res;
import java.util.ArrayList;
import java.util.List;
import com.drarovan.flt.document.core.iface.Item;

public class DevicePanel extends ItemDescriptor {
    /**
     * Assigned in the static block. Every parameter getter passes it as the owner, so each
     * parameter belongs to this instance even when a subclass descriptor asks for it.
     */
    public static final DevicePanel INSTANCE;

    /** The list the panel item kinds collect their members into in their set-up pass. */
    public static final List DEFAULT_CONTEXT = new ArrayList();
    /**
     * These parameter objects are static, so one set serves this descriptor and every subclass
     * descriptor. Each stays null until its getter first runs.
     */
    private static ObjectParameter layoutSettings;
    private static BooleanParameter2 isVisible;
    private static BooleanParameter2 isEnabled;
    private static StringSetting tooltipText;
    private static StringSetting helpId;
    private static EnumParameter2 helpLocation;
    private static Signal2 recreateWidgetHierarchy;

    /**
     * Only the static block calls this, to build INSTANCE under the name panel_item.
     */
    private DevicePanel() {
        super("panel_item", 1682);
    }

    /**
     * Lets subclass kinds pass their own name and code. Their parameter getters still return the
     * shared objects owned by INSTANCE.
     */
    protected DevicePanel(String name, int code) {
        super(name, code);
    }

    /** The schema the panel kinds are set up in, under the name their set-up reaches it by. */
    public DescriptorSchema getModel() {
        return getSchema();
    }

    /** The type of the action arguments that refer to a panel item of this kind. */
    public ModelValueType getDescriptor() {
        return getReferenceType();
    }

    /** Sets the parent panel type, whose members come before this type's own. */
    protected void setParentClass(final DevicePanel parent) {
        setSuperDescriptor(parent);
    }

    /** The same step under the name the panel item kinds call it by. */
    protected void setSuperType(final DevicePanel parent) {
        setParentClass(parent);
    }

    /**
     * Hands the parameter list returned by the schema's registry to addParameters, which appends
     * to that list.
     */
    @Override
    public void initialize() {
        this.addParameters(this.getModel().getRegistry().getParameters());
    }

    /**
     * super runs first, so inherited parameters come before these seven in the list, and the order
     * of the calls below fixes the order of this kind's own entries. Because each getter builds
     * its parameter on first call, the first pass through here can also be where the parameters
     * are created.
     */
    @Override
    protected void addParameters(List descriptors) {
        super.addParameters(descriptors);
        this.addParameter(this.getLayoutSettings(), descriptors);
        this.addParameter(this.getIsVisible(), descriptors);
        this.addParameter(this.getIsEnabled(), descriptors);
        this.addParameter(this.getTooltipText(), descriptors);
        this.addParameter(this.getHelpId(), descriptors);
        this.addParameter(this.getHelpLocation(), descriptors);
        this.addParameter(this.getRecreateWidgetHierarchy(), descriptors);
        // The descriptor itself gets not_engine, as layout settings, help location and the signal
        // do. Visibility, enabled, tooltip text and help id carry no such attribute.
        this.setAttribute("not_engine", Boolean.TRUE);
    }

    @Override
    public void complete() {
        super.complete();
    }

    /** The completing step, under the name the panel item descriptors give it. */
    public void create() {
        complete();
    }

    /** The class of the panels of this type: its state class. */
    public Class getPanelClass() {
        return getStateClass();
    }

    /**
     * The generic entry points below cast every Res to PanelState, which matches the class named
     * here.
     */
    @Override
    public Class getStateClass() {
        return PanelState.class;
    }

    @Override
    public String getTypePath() {
        return "device/panel";
    }

    /** The path of this type, as getTypePath gives it. */
    public String getPath() {
        return getTypePath();
    }

    /**
     * The first call builds a strong reference parameter whose referenced kind is
     * TrackDescriptor.INSTANCE and marks it not_engine; later calls return that same object. Its
     * code, 6226, is the key the model-object dispatchers switch on.
     */
    public ObjectParameter getLayoutSettings() {
        if (layoutSettings == null) {
            layoutSettings = new ObjectParameter("layout_settings", 6226, INSTANCE, TrackDescriptor.INSTANCE, ReferenceStrength.STRONG, "layout_settings", true, 394);
            layoutSettings.setAttribute("not_engine", Boolean.TRUE);
        }

        // This assert runs only when assertions are enabled, and passes the result of the null
        // check to FloatCoreEnumRegistry.isCodeGenEnabled. Each getter and typed dispatcher below
        // repeats the pattern.
        assert FloatCoreEnumRegistry.isCodeGenEnabled(layoutSettings != null);

        return layoutSettings;
    }

    /**
     * Built under code 6309, the code the boolean dispatchers map to PanelState's visible member.
     */
    public BooleanParameter2 getIsVisible() {
        if (isVisible == null) {
            isVisible = new BooleanParameter2("is_visible", 6309, INSTANCE, true, 394);
        }

        assert FloatCoreEnumRegistry.isCodeGenEnabled(isVisible != null);

        return isVisible;
    }

    /**
     * Built under code 6310, which the boolean dispatchers map to PanelState's enabled member.
     */
    public BooleanParameter2 getIsEnabled() {
        if (isEnabled == null) {
            isEnabled = new BooleanParameter2("is_enabled", 6310, INSTANCE, true, 394);
        }

        assert FloatCoreEnumRegistry.isCodeGenEnabled(isEnabled != null);

        return isEnabled;
    }

    /**
     * Code 6867 is what the string dispatchers map to tooltip text. Of the two string parameters,
     * only this one is given the multiline_text editor type.
     */
    public StringSetting getTooltipText() {
        if (tooltipText == null) {
            tooltipText = new StringSetting("tooltip_text", 6867, INSTANCE, "", null, 0, Integer.MAX_VALUE, 394);
            tooltipText.setAttribute("editor_type", "multiline_text");
        }

        assert FloatCoreEnumRegistry.isCodeGenEnabled(tooltipText != null);

        return tooltipText;
    }

    /**
     * Built with the same arguments as tooltip text apart from name and code. Code 10543 routes to
     * PanelState's help id, and no attribute is set on it.
     */
    public StringSetting getHelpId() {
        if (helpId == null) {
            helpId = new StringSetting("help_id", 10543, INSTANCE, "", null, 0, Integer.MAX_VALUE, 394);
        }

        assert FloatCoreEnumRegistry.isCodeGenEnabled(helpId != null);

        return helpId;
    }

    /**
     * An enumeration parameter over HelpLocation.TYPE, built with that type's first value,
     * valueAt(0). Its code, 10546, keys the binding dispatchers, which cast the binding to
     * HelpLocationOption.
     */
    public EnumParameter2 getHelpLocation() {
        if (helpLocation == null) {
            helpLocation = new EnumParameter2("help_location", 10546, INSTANCE, HelpLocation.TYPE, HelpLocation.TYPE.valueAt(0), 394);
            helpLocation.setAttribute("not_engine", Boolean.TRUE);
        }

        assert FloatCoreEnumRegistry.isCodeGenEnabled(helpLocation != null);

        return helpLocation;
    }

    /**
     * A signal with a void type and an empty argument array. Its code, 6234, is handled by
     * createPanelSignalValue, emitPanelSignal and the signal source methods.
     */
    public Signal2 getRecreateWidgetHierarchy() {
        if (recreateWidgetHierarchy == null) {
            recreateWidgetHierarchy = new Signal2("recreate_widget_hierarchy", 6234, INSTANCE, VoidType.instance(), new ActionArgument[0], false);
            recreateWidgetHierarchy.setAttribute("not_engine", Boolean.TRUE);
        }

        assert FloatCoreEnumRegistry.isCodeGenEnabled(recreateWidgetHierarchy != null);

        return recreateWidgetHierarchy;
    }

    /**
     * Assigns the PanelState fields directly rather than calling setVisible or setEnabled as
     * setPanelBooleanValue does, so nothing those setters add happens here. For example, code 6309
     * with false stores false in state.visible, while code 6867 goes on to super.initBooleanField.
     */
    protected void initPanelBooleanField(PanelState state, int paramId, boolean value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);

        assert FloatCoreEnumRegistry.isCodeGenEnabled(paramId != 0);

        switch (paramId) {
            case 6309:
                state.visible = value;
                break;
            case 6310:
                state.enabled = value;
                break;
            default:
                super.initBooleanField(state, paramId, value);
        }
    }

    /**
     * Reads through the state's accessors. An unknown code goes to the superclass getBooleanValue,
     * so a boolean declared by an inherited parameter is still answered.
     */
    public boolean getPanelBooleanValue(PanelState state, int paramId) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);

        assert FloatCoreEnumRegistry.isCodeGenEnabled(paramId != 0);

        switch (paramId) {
            case 6309:
                return state.isVisible();
            case 6310:
                return state.isEnabled();
            default:
                return super.getBooleanValue(state, paramId);
        }
    }

    /**
     * Calls the state's setters; setBooleanProperty and setBooleanValue(Res) both arrive here.
     */
    public void setPanelBooleanValue(PanelState state, int paramId, boolean value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);

        assert FloatCoreEnumRegistry.isCodeGenEnabled(paramId != 0);

        switch (paramId) {
            case 6309:
                state.setVisible(value);
                break;
            case 6310:
                state.setEnabled(value);
                break;
            default:
                super.setBooleanValue(state, paramId, value);
        }
    }

    /**
     * Routes codes the same way as setPanelBooleanValue but calls the state's change methods
     * instead. setBooleanParameter with a PanelState and changeBooleanValue arrive here.
     */
    public void changePanelBooleanValue(PanelState state, int paramId, boolean state2) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);

        assert FloatCoreEnumRegistry.isCodeGenEnabled(paramId != 0);

        switch (paramId) {
            case 6309:
                state.changeVisible(state2);
                break;
            case 6310:
                state.changeEnabled(state2);
                break;
            default:
                super.changeBooleanValue(state, paramId, state2);
        }
    }

    /**
     * Hands a ParameterValue to the state as the source for visible or enabled.
     * detachPanelBooleanSource is the matching call, with the same code and source.
     */
    public void attachPanelBooleanSource(PanelState state, int paramId, ParameterValue source) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);

        assert FloatCoreEnumRegistry.isCodeGenEnabled(paramId != 0);

        switch (paramId) {
            case 6309:
                state.attachVisibleSource(source);
                break;
            case 6310:
                state.attachEnabledSource(source);
                break;
            default:
                super.attachBooleanSource(state, paramId, source);
        }
    }

    /**
     * The counterpart of attachPanelBooleanSource for the same two codes; other codes go to the
     * superclass.
     */
    public void detachPanelBooleanSource(PanelState state, int paramId, ParameterValue source) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);

        assert FloatCoreEnumRegistry.isCodeGenEnabled(paramId != 0);

        switch (paramId) {
            case 6309:
                state.detachVisibleSource(source);
                break;
            case 6310:
                state.detachEnabledSource(source);
                break;
            default:
                super.detachBooleanSource(state, paramId, source);
        }
    }

    /**
     * Like initPanelBooleanField, this writes tooltipText or helpId straight into the state's
     * fields and skips the setters that setPanelStringValue uses.
     */
    protected void initPanelStringField(PanelState state, int paramId, String state2) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);

        assert FloatCoreEnumRegistry.isCodeGenEnabled(paramId != 0);

        switch (paramId) {
            case 6867:
                state.tooltipText = state2;
                break;
            case 10543:
                state.helpId = state2;
                break;
            default:
                super.initStringField(state, paramId, state2);
        }
    }

    /**
     * Code 6867 reads the tooltip and code 10543 the help id; any other code is answered by the
     * superclass.
     */
    public String getPanelStringValue(PanelState state, int paramId) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);

        assert FloatCoreEnumRegistry.isCodeGenEnabled(paramId != 0);

        switch (paramId) {
            case 6867:
                return state.getTooltipText();
            case 10543:
                return state.getHelpId();
            default:
                return super.getStringValue(state, paramId);
        }
    }

    /**
     * Reached from setStringValue(Res) and from setStringProperty with a PanelState.
     */
    public void setPanelStringValue(PanelState state, int paramId, String value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);

        assert FloatCoreEnumRegistry.isCodeGenEnabled(paramId != 0);

        switch (paramId) {
            case 6867:
                state.setTooltipText(value);
                break;
            case 10543:
                state.setHelpId(value);
                break;
            default:
                super.setStringValue(state, paramId, value);
        }
    }

    /**
     * Reached from changeStringValue(Res) and from setStringParameter with a PanelState; it uses
     * the state's change methods for the two string codes.
     */
    public void changePanelStringValue(PanelState state, int paramId, String value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);

        assert FloatCoreEnumRegistry.isCodeGenEnabled(paramId != 0);

        switch (paramId) {
            case 6867:
                state.changeTooltipText(value);
                break;
            case 10543:
                state.changeHelpId(value);
                break;
            default:
                super.changeStringValue(state, paramId, value);
        }
    }

    /**
     * Attaches a source to the tooltip or help id of the state; detachPanelStringSource takes the
     * same code and source.
     */
    public void attachPanelStringSource(PanelState state, int paramId, ParameterValue source) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);

        assert FloatCoreEnumRegistry.isCodeGenEnabled(paramId != 0);

        switch (paramId) {
            case 6867:
                state.attachTooltipTextSource(source);
                break;
            case 10543:
                state.attachHelpIdSource(source);
                break;
            default:
                super.attachStringSource(state, paramId, source);
        }
    }

    /**
     * Mirrors attachPanelStringSource for codes 6867 and 10543.
     */
    public void detachPanelStringSource(PanelState state, int paramId, ParameterValue source) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);

        assert FloatCoreEnumRegistry.isCodeGenEnabled(paramId != 0);

        switch (paramId) {
            case 6867:
                state.detachTooltipTextSource(source);
                break;
            case 10543:
                state.detachHelpIdSource(source);
                break;
            default:
                super.detachStringSource(state, paramId, source);
        }
    }

    /**
     * The cast means any other NamedBinding under code 10546 throws ClassCastException, while null
     * passes the cast and is stored as it is.
     */
    protected void initPanelBindingField(PanelState state, int paramId, NamedBinding binding) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);

        assert FloatCoreEnumRegistry.isCodeGenEnabled(paramId != 0);

        switch (paramId) {
            case 10546:
                state.helpLocation = (HelpLocationOption) binding;
                break;
            default:
                super.initBindingField(state, paramId, binding);
        }
    }

    /**
     * Only help location (10546) is a binding on this kind; every other code goes to the
     * superclass.
     */
    public NamedBinding getPanelBindingValue(PanelState state, int paramId) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);

        assert FloatCoreEnumRegistry.isCodeGenEnabled(paramId != 0);

        switch (paramId) {
            case 10546:
                return state.getHelpLocation();
            default:
                return super.getBindingValue(state, paramId);
        }
    }

    /**
     * Uses the same HelpLocationOption cast as initPanelBindingField before calling the state's
     * setter.
     */
    public void setPanelBindingValue(PanelState state, int paramId, NamedBinding binding) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);

        assert FloatCoreEnumRegistry.isCodeGenEnabled(paramId != 0);

        switch (paramId) {
            case 10546:
                state.setHelpLocation((HelpLocationOption) binding);
                break;
            default:
                super.setBindingValue(state, paramId, binding);
        }
    }

    /**
     * Routed like setPanelBindingValue but through changeHelpLocation.
     */
    public void changePanelBindingValue(PanelState state, int paramId, NamedBinding binding) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);

        assert FloatCoreEnumRegistry.isCodeGenEnabled(paramId != 0);

        switch (paramId) {
            case 10546:
                state.changeHelpLocation((HelpLocationOption) binding);
                break;
            default:
                super.changeBindingValue(state, paramId, binding);
        }
    }

    /**
     * Attaches a source for help location only; detachPanelBindingSource is its counterpart.
     */
    public void attachPanelBindingSource(PanelState state, int paramId, ParameterValue source) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);

        assert FloatCoreEnumRegistry.isCodeGenEnabled(paramId != 0);

        switch (paramId) {
            case 10546:
                state.attachHelpLocationSource(source);
                break;
            default:
                super.attachBindingSource(state, paramId, source);
        }
    }

    public void detachPanelBindingSource(PanelState state, int paramId, ParameterValue source) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);

        assert FloatCoreEnumRegistry.isCodeGenEnabled(paramId != 0);

        switch (paramId) {
            case 10546:
                state.detachHelpLocationSource(source);
                break;
            default:
                super.detachBindingSource(state, paramId, source);
        }
    }

    /**
     * A value under code 6226 that is not a SelectableItem throws ClassCastException; null passes
     * the cast. Like the other init methods, this writes the field directly.
     */
    protected void initPanelModelObjectField(PanelState state, int paramId, ModelObject state2) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);

        assert FloatCoreEnumRegistry.isCodeGenEnabled(paramId != 0);

        switch (paramId) {
            case 6226:
                state.layoutSettings = (SelectableItem) state2;
                break;
            default:
                super.initModelObjectField(state, paramId, state2);
        }
    }

    /**
     * Returns the state's layout settings for code 6226 and defers any other code to the
     * superclass.
     */
    public ModelObject getPanelModelObjectValue(PanelState state, int paramId) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);

        assert FloatCoreEnumRegistry.isCodeGenEnabled(paramId != 0);

        switch (paramId) {
            case 6226:
                return state.getLayoutSettings();
            default:
                return super.getModelObjectValue(state, paramId);
        }
    }

    public void setPanelModelObjectValue(PanelState state, int paramId, ModelObject value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);

        assert FloatCoreEnumRegistry.isCodeGenEnabled(paramId != 0);

        switch (paramId) {
            case 6226:
                // Code 6226 is stored as a SelectableItem, as in init and change.
                state.setLayoutSettings((SelectableItem) value);
                break;
            default:
                super.setModelObjectValue(state, paramId, value);
        }
    }

    /**
     * setObjectParameter and changeModelObjectValue arrive here; it casts like the set and init
     * forms.
     */
    public void changePanelModelObjectValue(PanelState state, int paramId, ModelObject value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);

        assert FloatCoreEnumRegistry.isCodeGenEnabled(paramId != 0);

        switch (paramId) {
            case 6226:
                state.changeLayoutSettings((SelectableItem) value);
                break;
            default:
                super.changeModelObjectValue(state, paramId, value);
        }
    }

    /**
     * Attaches a source to the layout settings of the state; detachPanelModelObjectSource takes
     * the same code and source.
     */
    protected void attachPanelModelObjectSource(PanelState state, int paramId, ParameterValue source) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);

        assert FloatCoreEnumRegistry.isCodeGenEnabled(paramId != 0);

        switch (paramId) {
            case 6226:
                state.attachLayoutSettingsSource(source);
                break;
            default:
                super.attachModelObjectSource(state, paramId, source);
        }
    }

    protected void detachPanelModelObjectSource(PanelState state, int paramId, ParameterValue source) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);

        assert FloatCoreEnumRegistry.isCodeGenEnabled(paramId != 0);

        switch (paramId) {
            case 6226:
                state.detachLayoutSettingsSource(source);
                break;
            default:
                super.detachModelObjectSource(state, paramId, source);
        }
    }

    /**
     * Code 6234 produces an event here; any other code is passed to the superclass.
     */
    protected Object createPanelSignalValue(PanelState state, int paramId, Object[] args) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);

        assert FloatCoreEnumRegistry.isCodeGenEnabled(paramId != 0);

        // The args array is ignored for code 6234, because the event is built from the state
        // alone.
        switch (paramId) {
            case 6234:
                return new PanelSignalEvent(state);
            default:
                return super.createSignalValue(state, paramId, args);
        }
    }

    /**
     * For code 6234 the value is cast to PanelSignalEvent, so it should be what
     * createPanelSignalValue returned. A third assert checks the value as well as the state and
     * code.
     */
    protected void emitPanelSignal(PanelState state, int paramId, Object value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);

        assert FloatCoreEnumRegistry.isCodeGenEnabled(paramId != 0);

        assert FloatCoreEnumRegistry.isCodeGenEnabled(value != null);

        switch (paramId) {
            case 6234:
                state.emitRecreateWidgetHierarchy((PanelSignalEvent) value);
                break;
            default:
                super.emitSignal(state, paramId, value);
        }
    }

    /**
     * Attaches a source to the recreate-widget-hierarchy signal; detachPanelSignalSource is the
     * matching call.
     */
    protected void attachPanelSignalSource(PanelState state, int paramId, ParameterValue source) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);

        assert FloatCoreEnumRegistry.isCodeGenEnabled(paramId != 0);

        switch (paramId) {
            case 6234:
                state.attachRecreateWidgetHierarchySource(source);
                break;
            default:
                super.attachSignalSource(state, paramId, source);
        }
    }

    protected void detachPanelSignalSource(PanelState state, int paramId, ParameterValue source) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);

        assert FloatCoreEnumRegistry.isCodeGenEnabled(paramId != 0);

        switch (paramId) {
            case 6234:
                state.detachRecreateWidgetHierarchySource(source);
                break;
            default:
                super.detachSignalSource(state, paramId, source);
        }
    }

    // Generic entry points: cast the resource to PanelState and forward to the typed handlers above.

    @Override
    protected void detachSignalSource(Res res, int paramId, ParameterValue source) {
        // A Res that is not a PanelState throws ClassCastException at the cast, before any
        // dispatch takes place.
        this.detachPanelSignalSource((PanelState) res, paramId, source);
    }

    @Override
    protected void attachSignalSource(Res res, int paramId, ParameterValue source) {
        this.attachPanelSignalSource((PanelState) res, paramId, source);
    }

    @Override
    protected void emitSignal(Res res, int paramId, Object value) {
        this.emitPanelSignal((PanelState) res, paramId, value);
    }

    @Override
    protected Object createSignalValue(Res res, int paramId, Object[] args) {
        return this.createPanelSignalValue((PanelState) res, paramId, args);
    }

    @Override
    protected void detachModelObjectSource(Res res, int paramId, ParameterValue source) {
        this.detachPanelModelObjectSource((PanelState) res, paramId, source);
    }

    @Override
    protected void attachModelObjectSource(Res res, int paramId, ParameterValue source) {
        this.attachPanelModelObjectSource((PanelState) res, paramId, source);
    }

    @Override
    public void changeModelObjectValue(Res res, int paramId, ModelObject value) {
        this.changePanelModelObjectValue((PanelState) res, paramId, value);
    }

    @Override
    public void setModelObjectValue(Res res, int paramId, ModelObject value) {
        this.setPanelModelObjectValue((PanelState) res, paramId, value);
    }

    @Override
    protected void initModelObjectField(Res res, int paramId, ModelObject value) {
        this.initPanelModelObjectField((PanelState) res, paramId, value);
    }

    @Override
    public ModelObject getModelObjectValue(Res res, int paramId) {
        return this.getPanelModelObjectValue((PanelState) res, paramId);
    }

    @Override
    public void detachBindingSource(Res res, int paramId, ParameterValue source) {
        this.detachPanelBindingSource((PanelState) res, paramId, source);
    }

    @Override
    public void attachBindingSource(Res res, int paramId, ParameterValue source) {
        this.attachPanelBindingSource((PanelState) res, paramId, source);
    }

    @Override
    public void changeBindingValue(Res res, int paramId, NamedBinding binding) {
        this.changePanelBindingValue((PanelState) res, paramId, binding);
    }

    @Override
    public void setBindingValue(Res res, int paramId, NamedBinding binding) {
        this.setPanelBindingValue((PanelState) res, paramId, binding);
    }

    @Override
    protected void initBindingField(Res res, int paramId, NamedBinding binding) {
        this.initPanelBindingField((PanelState) res, paramId, binding);
    }

    @Override
    public NamedBinding getBindingValue(Res res, int paramId) {
        return this.getPanelBindingValue((PanelState) res, paramId);
    }

    @Override
    public void detachStringSource(Res res, int paramId, ParameterValue source) {
        this.detachPanelStringSource((PanelState) res, paramId, source);
    }

    @Override
    public void attachStringSource(Res res, int paramId, ParameterValue source) {
        this.attachPanelStringSource((PanelState) res, paramId, source);
    }

    @Override
    public void changeStringValue(Res res, int paramId, String value) {
        this.changePanelStringValue((PanelState) res, paramId, value);
    }

    @Override
    public void setStringValue(Res res, int paramId, String value) {
        this.setPanelStringValue((PanelState) res, paramId, value);
    }

    @Override
    protected void initStringField(Res res, int paramId, String value) {
        this.initPanelStringField((PanelState) res, paramId, value);
    }

    @Override
    public String getStringValue(Res res, int paramId) {
        return this.getPanelStringValue((PanelState) res, paramId);
    }

    @Override
    public void detachBooleanSource(Res res, int paramId, ParameterValue source) {
        this.detachPanelBooleanSource((PanelState) res, paramId, source);
    }

    @Override
    public void attachBooleanSource(Res res, int paramId, ParameterValue source) {
        this.attachPanelBooleanSource((PanelState) res, paramId, source);
    }

    @Override
    public void changeBooleanValue(Res res, int paramId, boolean value) {
        this.changePanelBooleanValue((PanelState) res, paramId, value);
    }

    @Override
    public void setBooleanValue(Res res, int paramId, boolean value) {
        this.setPanelBooleanValue((PanelState) res, paramId, value);
    }

    @Override
    protected void initBooleanField(Res res, int paramId, boolean value) {
        this.initPanelBooleanField((PanelState) res, paramId, value);
    }

    /**
     * getBooleanValue(PanelState, int) further down is a separate overload. A caller whose
     * argument has the static type PanelState reaches that one, a Res reaches this override, and
     * both end in getPanelBooleanValue.
     */
    @Override
    public boolean getBooleanValue(Res res, int paramId) {
        return this.getPanelBooleanValue((PanelState) res, paramId);
    }

    static {
        // Static initializers run in textual order, so DEFAULT_CONTEXT already holds its list when
        // INSTANCE is built here.
        INSTANCE = new DevicePanel();
        // The fields are cleared after the constructor has run. If any getter ran during
        // construction, while INSTANCE was still null, the parameter it built is dropped and
        // rebuilt on the next call with INSTANCE as owner.
        layoutSettings = null;
        isVisible = null;
        isEnabled = null;
        tooltipText = null;
        helpId = null;
        helpLocation = null;
        recreateWidgetHierarchy = null;
    }

    // Property dispatchers that subclasses answer for the ids they know. The PanelState forms of the
    // field, get, set and change steps are the panel dispatchers above; other ids go to the super
    // descriptor.

    protected void setRootReference(final PanelState item, final int id, final ModulationSource value) {
        ((DevicePanel) superDescriptorFor(id, DevicePanel.class)).setRootReference(item, id, value);
    }

    /**
     * Finds the DevicePanel for this id through superDescriptorFor and calls its PanelState
     * overload. The cast throws if that descriptor is not a DevicePanel.
     */
    protected void setChildReference(final PanelState item, final int id, final ModulationSource value) {
        ((DevicePanel) superDescriptorFor(id, DevicePanel.class)).setChildReference(item, id, value);
    }

    /**
     * In the object, string and boolean groups, the Parameter forms call the change dispatchers,
     * the Property forms the set dispatchers, the Value forms the get dispatchers and the Field
     * forms the init dispatchers.
     */
    public void setObjectParameter(final PanelState item, final int id, final ModelObject value) {
        changePanelModelObjectValue(item, id, value);
    }

    public void setObjectProperty(final PanelState item, final int id, final ModelObject value) {
        setPanelModelObjectValue(item, id, value);
    }

    public ModelObject getObjectValue(final PanelState item, final int id) {
        return getPanelModelObjectValue(item, id);
    }

    protected void setObjectField(final PanelState item, final int id, final ModelObject value) {
        initPanelModelObjectField(item, id, value);
    }

    /**
     * The string and boolean reference forms are not handled here; each forwards to the descriptor
     * that superDescriptorFor returns.
     */
    public void setStringReferenceProperty(final PanelState item, final int id, final ModulationSource value) {
        ((DevicePanel) superDescriptorFor(id, DevicePanel.class)).setStringReferenceProperty(item, id, value);
    }

    public void setStringReference(final PanelState item, final int id, final ModulationSource value) {
        ((DevicePanel) superDescriptorFor(id, DevicePanel.class)).setStringReference(item, id, value);
    }

    public void setStringParameter(final PanelState item, final int id, final String value) {
        changePanelStringValue(item, id, value);
    }

    public void setStringProperty(final PanelState item, final int id, final String value) {
        setPanelStringValue(item, id, value);
    }

    public String getStringValue(final PanelState item, final int id) {
        return getPanelStringValue(item, id);
    }

    protected void setStringField(final PanelState item, final int id, final String value) {
        initPanelStringField(item, id, value);
    }

    public void setBooleanTargetReference(final PanelState item, final int id, final ModulationSource value) {
        ((DevicePanel) superDescriptorFor(id, DevicePanel.class)).setBooleanTargetReference(item, id, value);
    }

    public void setBooleanReference(final PanelState item, final int id, final ModulationSource value) {
        ((DevicePanel) superDescriptorFor(id, DevicePanel.class)).setBooleanReference(item, id, value);
    }

    public void setBooleanParameter(final PanelState item, final int id, final boolean value) {
        changePanelBooleanValue(item, id, value);
    }

    public void setBooleanProperty(final PanelState item, final int id, final boolean value) {
        setPanelBooleanValue(item, id, value);
    }

    public boolean getBooleanValue(final PanelState item, final int id) {
        return getPanelBooleanValue(item, id);
    }

    protected void setBooleanField(final PanelState item, final int id, final boolean value) {
        initPanelBooleanField(item, id, value);
    }

    /**
     * Returns whatever the descriptor from superDescriptorFor creates for this id and string.
     */
    protected ModelObject createItem(final Res item, final int id, final String value) {
        return ((DevicePanel) superDescriptorFor(id, DevicePanel.class)).createItem(item, id, value);
    }

    /**
     * Adds the item through the descriptor that superDescriptorFor returns for this id.
     */
    protected void addItem(final Res item, final int id, final Item value) {
        ((DevicePanel) superDescriptorFor(id, DevicePanel.class)).addItem(item, id, value);
    }

    protected void setRootReference(final Res item, final int id, final ModulationSource value) {
        ((DevicePanel) superDescriptorFor(id, DevicePanel.class)).setRootReference(item, id, value);
    }

    protected void setChildReference(final Res item, final int id, final ModulationSource value) {
        ((DevicePanel) superDescriptorFor(id, DevicePanel.class)).setChildReference(item, id, value);
    }

    public void setStringReferenceProperty(final Res item, final int id, final ModulationSource value) {
        ((DevicePanel) superDescriptorFor(id, DevicePanel.class)).setStringReferenceProperty(item, id, value);
    }

    public void setStringReference(final Res item, final int id, final ModulationSource value) {
        ((DevicePanel) superDescriptorFor(id, DevicePanel.class)).setStringReference(item, id, value);
    }

    /**
     * Unlike the PanelState overload, which calls changePanelStringValue, a Res argument goes
     * straight to the super descriptor's Res overload. Which of the two runs depends on the
     * argument's static type.
     */
    public void setStringParameter(final Res item, final int id, final String value) {
        ((DevicePanel) superDescriptorFor(id, DevicePanel.class)).setStringParameter(item, id, value);
    }

    public void setReferenceProperty(final Res item, final int id, final ModulationSource value) {
        ((DevicePanel) superDescriptorFor(id, DevicePanel.class)).setReferenceProperty(item, id, value);
    }

    public void setReference(final Res item, final int id, final ModulationSource value) {
        ((DevicePanel) superDescriptorFor(id, DevicePanel.class)).setReference(item, id, value);
    }

    /**
     * Same split as setStringParameter: with a Res argument this skips changePanelBooleanValue and
     * forwards to the super descriptor.
     */
    public void setBooleanParameter(final Res item, final int id, final boolean value) {
        ((DevicePanel) superDescriptorFor(id, DevicePanel.class)).setBooleanParameter(item, id, value);
    }

    /** The device chain at the root of what the panel shows (the panel selection reads its focus). */
    private RootDeviceChain rootChain;

    /**
     * An instance field, unlike the static parameters, so each descriptor has its own chain. It
     * stays null until setRootChain is called.
     */
    public RootDeviceChain getRootChain() {
        return rootChain;
    }

    /**
     * Stores the given chain without any check, null included.
     */
    public void setRootChain(final RootDeviceChain rootChain) {
        this.rootChain = rootChain;
    }
}
