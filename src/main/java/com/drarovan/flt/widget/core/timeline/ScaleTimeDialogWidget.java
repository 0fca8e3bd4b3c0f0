/*
 * Describes the scale-time dialog state to the property system through one shared instance with
 * three own parameters: a scale factor defaulting to 1.0, an anchor-active flag defaulting to
 * false and an anchor time defaulting to 0.0. Each parameter is built lazily on first access and
 * registered after the inherited base properties. Reads, writes and bindings arrive as calls
 * carrying a property id. The typed handlers switch on that id, reach the matching member of a
 * ScaleTimeDialog and pass any other id to the superclass. The many overloads for generic state
 * types only cast their argument to ScaleTimeDialog and forward to those handlers.
 */
package com.drarovan.flt.widget.core.timeline;

import java.util.List;

import unnamed.Assertions;
import unnamed.BooleanParameter2;
import unnamed.CloudSection;
import unnamed.ComponentState;
import unnamed.DoubleSetting2;
import unnamed.ElementState;
import unnamed.ItemState;
import unnamed.NodeState;
import unnamed.ParameterValue;
import unnamed.Target;
import unnamed.WidgetState;

public class ScaleTimeDialogWidget extends CloudSection
{
    /**
     * The one instance, assigned in the static block; every parameter built by the getters names
     * it as owner.
     */
    public static final ScaleTimeDialogWidget INSTANCE;
    /**
     * Cache for the scale factor parameter, shared by the whole class, null until getScaleFactor
     * first runs.
     */
    private static DoubleSetting2 scaleFactorParam;
    /**
     * Cache for the anchor-active parameter, null until getAnchorActive first runs.
     */
    private static BooleanParameter2 anchorActiveParam;
    /**
     * Cache for the anchor time parameter, null until getAnchorTime first runs.
     */
    private static DoubleSetting2 anchorTimeParam;

    /**
     * Private so INSTANCE remains the only instance; the name and number are handed to
     * CloudSection as given.
     */
    private ScaleTimeDialogWidget()
    {
        super("scale_time_dialog_widget", 3907);
    }

    @Override
    public void initProperties()
    {
        // Passes the shared base list through addProperties below, which lets the superclass
        // handle it first and then adds the three dialog parameters.
        addProperties(CloudSection.BASE_PROPERTIES);
    }

    @Override
    protected void addProperties(final List list)
    {
        // Superclass entries come first, so the dialog's own parameters follow the inherited ones,
        // in the order scale factor, anchor active, anchor time.
        super.addProperties(list);
        // Calling the getters here builds each parameter if it does not exist yet, so registration
        // never sees a null parameter.
        addProperty(getScaleFactor(), list);
        addProperty(getAnchorActive(), list);
        addProperty(getAnchorTime(), list);
    }

    @Override
    public void reset()
    {
        // Defers entirely to CloudSection; the three parameter caches are not cleared here.
        super.reset();
    }

    @Override
    public Class getDataClass()
    {
        // Names the same class that createState builds, since every state factory below returns
        // createState.
        return ScaleTimeDialog.class;
    }

    protected ScaleTimeDialog createState()
    {
        // The single source of new states: all five factory overrides at the end return it, which
        // is what keeps the ScaleTimeDialog casts in the forwarding overloads valid for states
        // this descriptor made.
        return new ScaleTimeDialog();
    }

    @Override
    public String getCategory()
    {
        return "core/timeline";
    }

    public DoubleSetting2 getScaleFactor()
    {
        // Builds the parameter only on the first call; later calls return the cached object. Its
        // id 11461 is the id the double handlers below switch on for the scale factor, and the
        // default 1.0 means an untouched dialog scales by a factor of one.
        if (ScaleTimeDialogWidget.scaleFactorParam == null) {
            ScaleTimeDialogWidget.scaleFactorParam = new DoubleSetting2("scale_factor", 11461, ScaleTimeDialogWidget.INSTANCE, 1.0, 394, null, null);
        }
        // Evaluated only when Java assertions are enabled; after the branch above the field cannot
        // be null on this path.
        assert Assertions.check(ScaleTimeDialogWidget.scaleFactorParam != null);
        return ScaleTimeDialogWidget.scaleFactorParam;
    }

    public BooleanParameter2 getAnchorActive()
    {
        // Same lazy pattern with id 11463 and default false; the boolean handlers below use 11463
        // for the anchor flag.
        if (ScaleTimeDialogWidget.anchorActiveParam == null) {
            ScaleTimeDialogWidget.anchorActiveParam = new BooleanParameter2("is_anchor_active", 11463, ScaleTimeDialogWidget.INSTANCE, false, 394);
        }
        // Like the other getters, this check runs only when assertions are enabled.
        assert Assertions.check(ScaleTimeDialogWidget.anchorActiveParam != null);
        return ScaleTimeDialogWidget.anchorActiveParam;
    }

    public DoubleSetting2 getAnchorTime()
    {
        if (ScaleTimeDialogWidget.anchorTimeParam == null) {
            // Id 11464 with default 0.0, so an untouched anchor sits at time zero; the double
            // handlers below match 11464 for the anchor time.
            ScaleTimeDialogWidget.anchorTimeParam = new DoubleSetting2("anchor_time", 11464, ScaleTimeDialogWidget.INSTANCE, 0.0, 394, null, null);
        }
        assert Assertions.check(ScaleTimeDialogWidget.anchorTimeParam != null);
        return ScaleTimeDialogWidget.anchorTimeParam;
    }

    // Writes the backing field directly; unknown property ids are handled by the superclass.
    protected void applyBooleanState(final ScaleTimeDialog scaleTimeDialog, final int id, final boolean value) {
        // Both checks are assertions and vanish when assertions are disabled; a null state then
        // fails with NullPointerException once a case is reached, and id 0 is passed on like any
        // unknown id. The same holds for every handler below.
        assert Assertions.check(scaleTimeDialog != null);
        assert Assertions.check(id != 0);
        // Only the anchor flag has a direct field write on this path; the inherited flag ids that
        // the other boolean handlers list are all left to the superclass here.
        switch (id) {
            case 11463: {
                scaleTimeDialog.anchorActive = value;
                break;
            }
            default: {
                super.applyBooleanState(scaleTimeDialog, id, value);
                break;
            }
        }
    }

    public boolean getBooleanProperty(final ScaleTimeDialog scaleTimeDialog, final int id) {
        assert Assertions.check(scaleTimeDialog != null);
        assert Assertions.check(id != 0);
        // Answers the inherited flag ids from the state's own accessors as well as 11463; for
        // example, id 11463 returns isAnchorActive, while an id with no case goes to the
        // superclass.
        switch (id) {
            case 7693: {
                return scaleTimeDialog.isFlag7693();
            }
            case 7624: {
                return scaleTimeDialog.isFlag7624();
            }
            case 7600: {
                return scaleTimeDialog.isFlag7600();
            }
            case 7692: {
                return scaleTimeDialog.isFlag7692();
            }
            case 7698: {
                return scaleTimeDialog.isFlag7698();
            }
            case 7697: {
                return scaleTimeDialog.isFlag7697();
            }
            case 7602: {
                return scaleTimeDialog.isFlag7602();
            }
            case 7601: {
                return scaleTimeDialog.isFlag7601();
            }
            case 7735: {
                return scaleTimeDialog.isFlag7735();
            }
            case 7734: {
                return scaleTimeDialog.isFlag7734();
            }
            case 7733: {
                return scaleTimeDialog.isFlag7733();
            }
            case 7732: {
                return scaleTimeDialog.isFlag7732();
            }
            case 7731: {
                return scaleTimeDialog.isFlag7731();
            }
            case 7730: {
                return scaleTimeDialog.isFlag7730();
            }
            case 7729: {
                return scaleTimeDialog.isFlag7729();
            }
            case 7728: {
                return scaleTimeDialog.isFlag7728();
            }
            case 7721: {
                return scaleTimeDialog.isFlag7721();
            }
            case 11463: {
                // The same id, 11463, that getAnchorActive gave the parameter, so reading that
                // parameter reads this flag.
                return scaleTimeDialog.isAnchorActive();
            }
            default: {
                return super.getBooleanProperty(scaleTimeDialog, id);
            }
        }
    }

    public void setBooleanState(final ScaleTimeDialog scaleTimeDialog, final int id, final boolean value) {
        assert Assertions.check(scaleTimeDialog != null);
        assert Assertions.check(id != 0);
        // Covers the same flags as getBooleanProperty except 7601, which has no case here and so
        // reaches the superclass's setBooleanState.
        switch (id) {
            case 7693: {
                scaleTimeDialog.setFlag7693(value);
                break;
            }
            case 7624: {
                scaleTimeDialog.setFlag7624(value);
                break;
            }
            case 7600: {
                scaleTimeDialog.setFlag7600(value);
                break;
            }
            case 7692: {
                scaleTimeDialog.setFlag7692(value);
                break;
            }
            case 7698: {
                scaleTimeDialog.setFlag7698(value);
                break;
            }
            case 7697: {
                scaleTimeDialog.setFlag7697(value);
                break;
            }
            case 7602: {
                scaleTimeDialog.setFlag7602(value);
                break;
            }
            case 7728: {
                scaleTimeDialog.setFlag7728(value);
                break;
            }
            case 7735: {
                scaleTimeDialog.setFlag7735(value);
                break;
            }
            case 7734: {
                scaleTimeDialog.setFlag7734(value);
                break;
            }
            case 7733: {
                scaleTimeDialog.setFlag7733(value);
                break;
            }
            case 7732: {
                scaleTimeDialog.setFlag7732(value);
                break;
            }
            case 7731: {
                scaleTimeDialog.setFlag7731(value);
                break;
            }
            case 7730: {
                scaleTimeDialog.setFlag7730(value);
                break;
            }
            case 7729: {
                scaleTimeDialog.setFlag7729(value);
                break;
            }
            case 7721: {
                scaleTimeDialog.setFlag7721(value);
                break;
            }
            case 11463: {
                // Goes through the setter, whereas applyBooleanState writes the anchorActive field
                // directly.
                scaleTimeDialog.setAnchorActive(value);
                break;
            }
            default: {
                super.setBooleanState(scaleTimeDialog, id, value);
                break;
            }
        }
    }

    public void setBooleanProperty(final ScaleTimeDialog scaleTimeDialog, final int id, final boolean value) {
        assert Assertions.check(scaleTimeDialog != null);
        assert Assertions.check(id != 0);
        // Only the anchor flag is written here, through updateAnchorActive; the other write paths
        // use setAnchorActive or the field itself. Whatever each member adds beyond storing the
        // value is defined in ScaleTimeDialog.
        switch (id) {
            case 11463: {
                scaleTimeDialog.updateAnchorActive(value);
                break;
            }
            default: {
                super.setBooleanProperty(scaleTimeDialog, id, value);
                break;
            }
        }
    }

    public void applyReferenceBinding(final ScaleTimeDialog scaleTimeDialog, final int id, final ParameterValue parameterValue) {
        assert Assertions.check(scaleTimeDialog != null);
        assert Assertions.check(id != 0);
        // Routes each listed flag id, 11463 included, to that flag's apply...Binding method on the
        // state; setReferenceBinding below lists the same ids but calls the set...Binding methods.
        switch (id) {
            case 7693: {
                scaleTimeDialog.applyFlag7693Binding(parameterValue);
                break;
            }
            case 7624: {
                scaleTimeDialog.applyFlag7624Binding(parameterValue);
                break;
            }
            case 7600: {
                scaleTimeDialog.applyFlag7600Binding(parameterValue);
                break;
            }
            case 7602: {
                scaleTimeDialog.applyFlag7602Binding(parameterValue);
                break;
            }
            case 7692: {
                scaleTimeDialog.applyFlag7692Binding(parameterValue);
                break;
            }
            case 7721: {
                scaleTimeDialog.applyFlag7721Binding(parameterValue);
                break;
            }
            case 7601: {
                scaleTimeDialog.applyFlag7601Binding(parameterValue);
                break;
            }
            case 7728: {
                scaleTimeDialog.applyFlag7728Binding(parameterValue);
                break;
            }
            case 7729: {
                scaleTimeDialog.applyFlag7729Binding(parameterValue);
                break;
            }
            case 7730: {
                scaleTimeDialog.applyFlag7730Binding(parameterValue);
                break;
            }
            case 7731: {
                scaleTimeDialog.applyFlag7731Binding(parameterValue);
                break;
            }
            case 7732: {
                scaleTimeDialog.applyFlag7732Binding(parameterValue);
                break;
            }
            case 7733: {
                scaleTimeDialog.applyFlag7733Binding(parameterValue);
                break;
            }
            case 7734: {
                scaleTimeDialog.applyFlag7734Binding(parameterValue);
                break;
            }
            case 7698: {
                scaleTimeDialog.applyFlag7698Binding(parameterValue);
                break;
            }
            case 7697: {
                scaleTimeDialog.applyFlag7697Binding(parameterValue);
                break;
            }
            case 7735: {
                scaleTimeDialog.applyFlag7735Binding(parameterValue);
                break;
            }
            case 11463: {
                // The anchor flag's reference binding; every other listed id reaches a flag
                // defined on the state's inherited side.
                scaleTimeDialog.applyAnchorActiveBinding(parameterValue);
                break;
            }
            default: {
                super.applyReferenceBinding(scaleTimeDialog, id, parameterValue);
                break;
            }
        }
    }

    public void setReferenceBinding(final ScaleTimeDialog scaleTimeDialog, final int id, final ParameterValue parameterValue) {
        assert Assertions.check(scaleTimeDialog != null);
        assert Assertions.check(id != 0);
        // The id set matches applyReferenceBinding case for case, so any flag bindable on one path
        // is bindable on the other.
        switch (id) {
            case 7693: {
                scaleTimeDialog.setFlag7693Binding(parameterValue);
                break;
            }
            case 7624: {
                scaleTimeDialog.setFlag7624Binding(parameterValue);
                break;
            }
            case 7600: {
                scaleTimeDialog.setFlag7600Binding(parameterValue);
                break;
            }
            case 7602: {
                scaleTimeDialog.setFlag7602Binding(parameterValue);
                break;
            }
            case 7692: {
                scaleTimeDialog.setFlag7692Binding(parameterValue);
                break;
            }
            case 7721: {
                scaleTimeDialog.setFlag7721Binding(parameterValue);
                break;
            }
            case 7601: {
                scaleTimeDialog.setFlag7601Binding(parameterValue);
                break;
            }
            case 7728: {
                scaleTimeDialog.setFlag7728Binding(parameterValue);
                break;
            }
            case 7729: {
                scaleTimeDialog.setFlag7729Binding(parameterValue);
                break;
            }
            case 7730: {
                scaleTimeDialog.setFlag7730Binding(parameterValue);
                break;
            }
            case 7731: {
                scaleTimeDialog.setFlag7731Binding(parameterValue);
                break;
            }
            case 7732: {
                scaleTimeDialog.setFlag7732Binding(parameterValue);
                break;
            }
            case 7733: {
                scaleTimeDialog.setFlag7733Binding(parameterValue);
                break;
            }
            case 7734: {
                scaleTimeDialog.setFlag7734Binding(parameterValue);
                break;
            }
            case 7698: {
                scaleTimeDialog.setFlag7698Binding(parameterValue);
                break;
            }
            case 7697: {
                scaleTimeDialog.setFlag7697Binding(parameterValue);
                break;
            }
            case 7735: {
                scaleTimeDialog.setFlag7735Binding(parameterValue);
                break;
            }
            case 11463: {
                // Same id as the anchor-active parameter, so a binding set here applies to that
                // parameter's value.
                scaleTimeDialog.setAnchorActiveBinding(parameterValue);
                break;
            }
            default: {
                super.setReferenceBinding(scaleTimeDialog, id, parameterValue);
                break;
            }
        }
    }

    // Writes the backing field directly; unknown property ids are handled by the superclass.
    protected void applyDoubleState(final ScaleTimeDialog scaleTimeDialog, final int id, final double value) {
        assert Assertions.check(scaleTimeDialog != null);
        assert Assertions.check(id != 0);
        // Trace: applyDoubleState(state, 11464, 2.5) stores 2.5 in anchorTime. Id 7604, which the
        // other double handlers list, has no case here and goes to the superclass.
        switch (id) {
            case 11461: {
                scaleTimeDialog.scaleFactor = value;
                break;
            }
            case 11464: {
                scaleTimeDialog.anchorTime = value;
                break;
            }
            default: {
                super.applyDoubleState(scaleTimeDialog, id, value);
                break;
            }
        }
    }

    public double getDoubleProperty(final ScaleTimeDialog scaleTimeDialog, final int id) {
        assert Assertions.check(scaleTimeDialog != null);
        assert Assertions.check(id != 0);
        // Id 7604 is read from the state's getValue7604 alongside the dialog's own two values; any
        // other id goes to the superclass.
        switch (id) {
            case 7604: {
                return scaleTimeDialog.getValue7604();
            }
            case 11461: {
                // Reads through the getter, so an untouched dialog returns the parameter default
                // of 1.0 only if the state starts from that value.
                return scaleTimeDialog.getScaleFactor();
            }
            case 11464: {
                return scaleTimeDialog.getAnchorTime();
            }
            default: {
                // The Target cast picks the superclass overload that takes a Target.
                return super.getDoubleProperty((Target)scaleTimeDialog, id);
            }
        }
    }

    public void setDoubleState(final ScaleTimeDialog scaleTimeDialog, final int id, final double value) {
        assert Assertions.check(scaleTimeDialog != null);
        assert Assertions.check(id != 0);
        // Uses the setters, unlike applyDoubleState, which writes the fields;
        // setDoubleState(state, 11461, 2.0) calls setScaleFactor(2.0).
        switch (id) {
            case 7604: {
                scaleTimeDialog.setValue7604(value);
                break;
            }
            case 11461: {
                scaleTimeDialog.setScaleFactor(value);
                break;
            }
            case 11464: {
                scaleTimeDialog.setAnchorTime(value);
                break;
            }
            default: {
                super.setDoubleState(scaleTimeDialog, id, value);
                break;
            }
        }
    }

    public void setDoubleProperty(final ScaleTimeDialog scaleTimeDialog, final int id, final double value) {
        assert Assertions.check(scaleTimeDialog != null);
        assert Assertions.check(id != 0);
        // Only the dialog's own two values pass through the update methods; id 7604 has no case
        // here, so setDoubleProperty(state, 7604, v) reaches the superclass.
        switch (id) {
            case 11461: {
                scaleTimeDialog.updateScaleFactor(value);
                break;
            }
            case 11464: {
                scaleTimeDialog.updateAnchorTime(value);
                break;
            }
            default: {
                super.setDoubleProperty(scaleTimeDialog, id, value);
                break;
            }
        }
    }

    public void setBindingTarget(final ScaleTimeDialog scaleTimeDialog, final int id, final ParameterValue parameterValue) {
        assert Assertions.check(scaleTimeDialog != null);
        assert Assertions.check(id != 0);
        // Attaches a binding target for 7604, the scale factor or the anchor time; setBindingValue
        // below takes the same three ids.
        switch (id) {
            case 7604: {
                scaleTimeDialog.setValue7604BindingTarget(parameterValue);
                break;
            }
            case 11461: {
                scaleTimeDialog.setScaleFactorBindingTarget(parameterValue);
                break;
            }
            case 11464: {
                scaleTimeDialog.setAnchorTimeBindingTarget(parameterValue);
                break;
            }
            default: {
                // As in getDoubleProperty, the cast selects the Target overload of the superclass.
                super.setBindingTarget((Target)scaleTimeDialog, id, parameterValue);
                break;
            }
        }
    }

    public void setBindingValue(final ScaleTimeDialog scaleTimeDialog, final int id, final ParameterValue parameterValue) {
        assert Assertions.check(scaleTimeDialog != null);
        assert Assertions.check(id != 0);
        // Same three ids as setBindingTarget; for example, id 11464 hands the parameter value to
        // setAnchorTimeBindingValue.
        switch (id) {
            case 7604: {
                scaleTimeDialog.setValue7604BindingValue(parameterValue);
                break;
            }
            case 11461: {
                scaleTimeDialog.setScaleFactorBindingValue(parameterValue);
                break;
            }
            case 11464: {
                scaleTimeDialog.setAnchorTimeBindingValue(parameterValue);
                break;
            }
            default: {
                // The Target cast again picks the superclass overload that takes a Target.
                super.setBindingValue((Target)scaleTimeDialog, id, parameterValue);
                break;
            }
        }
    }

    // The overrides below forward the generic state types to the ScaleTimeDialog handlers above.

    @Override
    public void setReferenceBinding(final WidgetState widgetState, final int id, final ParameterValue parameterValue) {
        // Each forwarding overload casts without a check, so a state of any other class throws
        // ClassCastException; states made by this descriptor pass, because every factory returns
        // createState.
        setReferenceBinding((ScaleTimeDialog)widgetState, id, parameterValue);
    }

    @Override
    public void applyReferenceBinding(final WidgetState widgetState, final int id, final ParameterValue parameterValue) {
        // Widget-level reference bindings take the same route as direct calls with a
        // ScaleTimeDialog, including the superclass fallback for unknown ids.
        applyReferenceBinding((ScaleTimeDialog)widgetState, id, parameterValue);
    }

    @Override
    public void setBooleanProperty(final WidgetState widgetState, final int id, final boolean value) {
        setBooleanProperty((ScaleTimeDialog)widgetState, id, value);
    }

    @Override
    public void setBooleanState(final WidgetState widgetState, final int id, final boolean value) {
        setBooleanState((ScaleTimeDialog)widgetState, id, value);
    }

    @Override
    public boolean getBooleanProperty(final WidgetState widgetState, final int id) {
        // Reads at the widget-state level end in the same id switch, so a read through any state
        // type gives the same answer.
        return getBooleanProperty((ScaleTimeDialog)widgetState, id);
    }

    @Override
    protected void applyBooleanState(final WidgetState widgetState, final int id, final boolean value) {
        applyBooleanState((ScaleTimeDialog)widgetState, id, value);
    }

    @Override
    protected WidgetState createWidgetState() {
        // Factory for the widget-state level; like the other create methods, it returns a
        // ScaleTimeDialog.
        return createState();
    }

    @Override
    public void setReferenceBinding(final ElementState elementState, final int id, final ParameterValue parameterValue) {
        // The element, component, node and item levels below repeat the widget-level overloads,
        // each casting and forwarding in the same way.
        setReferenceBinding((ScaleTimeDialog)elementState, id, parameterValue);
    }

    @Override
    public void applyReferenceBinding(final ElementState elementState, final int id, final ParameterValue parameterValue) {
        applyReferenceBinding((ScaleTimeDialog)elementState, id, parameterValue);
    }

    @Override
    public void setBooleanProperty(final ElementState elementState, final int id, final boolean value) {
        setBooleanProperty((ScaleTimeDialog)elementState, id, value);
    }

    @Override
    public void setBooleanState(final ElementState elementState, final int id, final boolean value) {
        setBooleanState((ScaleTimeDialog)elementState, id, value);
    }

    @Override
    public boolean getBooleanProperty(final ElementState elementState, final int id) {
        return getBooleanProperty((ScaleTimeDialog)elementState, id);
    }

    @Override
    protected void applyBooleanState(final ElementState elementState, final int id, final boolean value) {
        applyBooleanState((ScaleTimeDialog)elementState, id, value);
    }

    @Override
    protected ElementState createElementState() {
        // Element-level factory, again backed by createState.
        return createState();
    }

    @Override
    public void setReferenceBinding(final ComponentState componentState, final int id, final ParameterValue parameterValue) {
        setReferenceBinding((ScaleTimeDialog)componentState, id, parameterValue);
    }

    @Override
    public void applyReferenceBinding(final ComponentState componentState, final int id, final ParameterValue parameterValue) {
        applyReferenceBinding((ScaleTimeDialog)componentState, id, parameterValue);
    }

    @Override
    public void setBooleanProperty(final ComponentState componentState, final int id, final boolean value) {
        setBooleanProperty((ScaleTimeDialog)componentState, id, value);
    }

    @Override
    public void setBooleanState(final ComponentState componentState, final int id, final boolean value) {
        setBooleanState((ScaleTimeDialog)componentState, id, value);
    }

    @Override
    public boolean getBooleanProperty(final ComponentState componentState, final int id) {
        return getBooleanProperty((ScaleTimeDialog)componentState, id);
    }

    @Override
    protected void applyBooleanState(final ComponentState componentState, final int id, final boolean value) {
        applyBooleanState((ScaleTimeDialog)componentState, id, value);
    }

    @Override
    protected ComponentState createComponentState() {
        // Component-level factory, again backed by createState.
        return createState();
    }

    @Override
    public void setReferenceBinding(final NodeState nodeState, final int id, final ParameterValue parameterValue) {
        setReferenceBinding((ScaleTimeDialog)nodeState, id, parameterValue);
    }

    @Override
    public void applyReferenceBinding(final NodeState nodeState, final int id, final ParameterValue parameterValue) {
        applyReferenceBinding((ScaleTimeDialog)nodeState, id, parameterValue);
    }

    @Override
    public void setBooleanProperty(final NodeState nodeState, final int id, final boolean value) {
        setBooleanProperty((ScaleTimeDialog)nodeState, id, value);
    }

    @Override
    public void setBooleanState(final NodeState nodeState, final int id, final boolean value) {
        setBooleanState((ScaleTimeDialog)nodeState, id, value);
    }

    @Override
    public boolean getBooleanProperty(final NodeState nodeState, final int id) {
        return getBooleanProperty((ScaleTimeDialog)nodeState, id);
    }

    @Override
    protected void applyBooleanState(final NodeState nodeState, final int id, final boolean value) {
        applyBooleanState((ScaleTimeDialog)nodeState, id, value);
    }

    @Override
    protected NodeState createNodeState() {
        // Node-level factory, again backed by createState.
        return createState();
    }

    @Override
    public void setReferenceBinding(final ItemState itemState, final int id, final ParameterValue parameterValue) {
        setReferenceBinding((ScaleTimeDialog)itemState, id, parameterValue);
    }

    @Override
    public void applyReferenceBinding(final ItemState itemState, final int id, final ParameterValue parameterValue) {
        applyReferenceBinding((ScaleTimeDialog)itemState, id, parameterValue);
    }

    @Override
    public void setBooleanProperty(final ItemState itemState, final int id, final boolean value) {
        setBooleanProperty((ScaleTimeDialog)itemState, id, value);
    }

    @Override
    public void setBooleanState(final ItemState itemState, final int id, final boolean value) {
        setBooleanState((ScaleTimeDialog)itemState, id, value);
    }

    @Override
    public boolean getBooleanProperty(final ItemState itemState, final int id) {
        return getBooleanProperty((ScaleTimeDialog)itemState, id);
    }

    @Override
    protected void applyBooleanState(final ItemState itemState, final int id, final boolean value) {
        applyBooleanState((ScaleTimeDialog)itemState, id, value);
    }

    @Override
    protected ItemState createItemState() {
        // Item-level factory, again backed by createState.
        return createState();
    }

    @Override
    public void setBindingValue(final Target target, final int id, final ParameterValue parameterValue) {
        // The Target overloads add the double and binding-target paths, which are not overridden
        // here at the widget, element, component, node or item levels.
        setBindingValue((ScaleTimeDialog)target, id, parameterValue);
    }

    @Override
    public void setBindingTarget(final Target target, final int id, final ParameterValue parameterValue) {
        setBindingTarget((ScaleTimeDialog)target, id, parameterValue);
    }

    @Override
    public void setDoubleProperty(final Target target, final int id, final double value) {
        setDoubleProperty((ScaleTimeDialog)target, id, value);
    }

    @Override
    public void setDoubleState(final Target target, final int id, final double value) {
        // A double write arriving as a Target reaches the setter switch above; for example, id
        // 11461 with 3.0 ends in setScaleFactor(3.0).
        setDoubleState((ScaleTimeDialog)target, id, value);
    }

    @Override
    public double getDoubleProperty(final Target target, final int id) {
        return getDoubleProperty((ScaleTimeDialog)target, id);
    }

    @Override
    public void applyDoubleState(final Target target, final int id, final double value) {
        applyDoubleState((ScaleTimeDialog)target, id, value);
    }

    @Override
    public void setReferenceBinding(final Target target, final int id, final ParameterValue parameterValue) {
        setReferenceBinding((ScaleTimeDialog)target, id, parameterValue);
    }

    @Override
    public void applyReferenceBinding(final Target target, final int id, final ParameterValue parameterValue) {
        applyReferenceBinding((ScaleTimeDialog)target, id, parameterValue);
    }

    @Override
    public void setBooleanProperty(final Target target, final int id, final boolean value) {
        setBooleanProperty((ScaleTimeDialog)target, id, value);
    }

    @Override
    public void setBooleanState(final Target target, final int id, final boolean value) {
        setBooleanState((ScaleTimeDialog)target, id, value);
    }

    @Override
    public boolean getBooleanProperty(final Target target, final int id) {
        return getBooleanProperty((ScaleTimeDialog)target, id);
    }

    @Override
    public void applyBooleanState(final Target target, final int id, final boolean value) {
        applyBooleanState((ScaleTimeDialog)target, id, value);
    }

    @Override
    public void setBindingValue(final com.drarovan.ramona.core.Res res, final int id, final ParameterValue parameterValue) {
        // The Res overloads cover the same twelve paths as the Target ones: boolean, double and
        // both binding kinds.
        setBindingValue((ScaleTimeDialog)res, id, parameterValue);
    }

    @Override
    public void setBindingTarget(final com.drarovan.ramona.core.Res res, final int id, final ParameterValue parameterValue) {
        setBindingTarget((ScaleTimeDialog)res, id, parameterValue);
    }

    @Override
    public void setDoubleProperty(final com.drarovan.ramona.core.Res res, final int id, final double value) {
        setDoubleProperty((ScaleTimeDialog)res, id, value);
    }

    @Override
    public void setDoubleState(final com.drarovan.ramona.core.Res res, final int id, final double value) {
        setDoubleState((ScaleTimeDialog)res, id, value);
    }

    @Override
    public void applyDoubleState(final com.drarovan.ramona.core.Res res, final int id, final double value) {
        applyDoubleState((ScaleTimeDialog)res, id, value);
    }

    @Override
    public double getDoubleProperty(final com.drarovan.ramona.core.Res res, final int id) {
        // Res-level double reads end in the same switch as direct calls, so id 11464 returns
        // getAnchorTime here too.
        return getDoubleProperty((ScaleTimeDialog)res, id);
    }

    @Override
    public void setReferenceBinding(final com.drarovan.ramona.core.Res res, final int id, final ParameterValue parameterValue) {
        setReferenceBinding((ScaleTimeDialog)res, id, parameterValue);
    }

    @Override
    public void applyReferenceBinding(final com.drarovan.ramona.core.Res res, final int id, final ParameterValue parameterValue) {
        applyReferenceBinding((ScaleTimeDialog)res, id, parameterValue);
    }

    @Override
    public void setBooleanProperty(final com.drarovan.ramona.core.Res res, final int id, final boolean value) {
        setBooleanProperty((ScaleTimeDialog)res, id, value);
    }

    @Override
    public void setBooleanState(final com.drarovan.ramona.core.Res res, final int id, final boolean value) {
        setBooleanState((ScaleTimeDialog)res, id, value);
    }

    @Override
    public void applyBooleanState(final com.drarovan.ramona.core.Res res, final int id, final boolean value) {
        applyBooleanState((ScaleTimeDialog)res, id, value);
    }

    @Override
    public boolean getBooleanProperty(final com.drarovan.ramona.core.Res res, final int id) {
        return getBooleanProperty((ScaleTimeDialog)res, id);
    }

    @Override
    protected com.drarovan.ramona.core.ResObject createResObject() {
        // Res-level factory, returning the same kind of state as the other factories.
        return createState();
    }

    static {
        // Static assignments run in text order: INSTANCE is built first, then the three caches are
        // set to null. Each parameter is therefore created by its getter when that getter is
        // called after class initialization, and names the finished INSTANCE as owner.
        INSTANCE = new ScaleTimeDialogWidget();
        ScaleTimeDialogWidget.scaleFactorParam = null;
        ScaleTimeDialogWidget.anchorActiveParam = null;
        ScaleTimeDialogWidget.anchorTimeParam = null;
    }
}
