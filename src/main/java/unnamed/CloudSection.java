/*
 * Adapts a dialog widget descriptor so subclasses can hook in under their own method names. Member
 * collection runs the inherited step first and then collect. Instance class and category each pass
 * through a second, overridable method before reaching the inherited value. The typed create
 * methods cast whatever createInstance builds to the type they return. The per-state-type
 * overloads forward to their Target forms, and the Res or Target property forms send any
 * MultiplexTakesState to a typed overload that, unless a subclass overrides it, returns to the
 * inherited implementation.
 */
package unnamed;

import java.util.List;

import com.drarovan.flt.widget.core.timeline.MultiplexTakesState;

/**
 * Base of the descriptors of the dialogs that open and connect collaborative (cloud) documents and
 * of the other dialog widgets that share their hooks: a dialog widget kind whose members are
 * collected as DialogWidgetType collects them, with the steps and factories under the names these
 * dialogs override.
 */
public abstract class CloudSection extends DialogWidgetType {
    /** The kind these dialogs are registered under: the dialog widget. */
    public static final ItemDescriptor PARENT_TYPE = DialogWidgetType.INSTANCE;
    /**
     * Alias of PARENT_TYPE, so both fields hold DialogWidgetType.INSTANCE.
     */
    public static final ItemDescriptor DEFAULT_CATEGORY = PARENT_TYPE;
    /** The list the dialogs gather their members into, as DialogWidgetType does. */
    public static final List BASE_PROPERTIES = Titled.ALL_PARAMETERS;
    /**
     * Alias of BASE_PROPERTIES, so both fields hold the same list object, Titled.ALL_PARAMETERS.
     */
    public static final List DEFAULTS = BASE_PROPERTIES;

    /**
     * Passes the name and id unchanged to the DialogWidgetType constructor; each concrete dialog
     * supplies its own pair.
     */
    protected CloudSection(final String name, final int id) {
        super(name, id);
    }

    /** Registers the dialog under the kind, as {@link #register(ItemDescriptor)}. */
    public void setCategory(final ItemDescriptor parent) {
        register(parent);
    }

    /**
     * Inherited members are gathered first and collect runs second, so a dialog's own members
     * follow those from DialogWidgetType in the list. Overriding collect, rather than this method,
     * keeps that order.
     */
    @Override
    protected void collectMembers(final List list) {
        super.collectMembers(list);
        collect(list);
    }

    /**
     * The step where a dialog adds its own members, after calling the super step; this base
     * declares none of its own.
     */
    protected void collect(final List list) {
    }

    /**
     * Delegates to getEntryClass, so a subclass that overrides getEntryClass also changes what
     * this returns; by default the chain ends at the inherited getInstanceClass.
     */
    @Override
    public Class getInstanceClass() {
        return getEntryClass();
    }

    /**
     * Calls the superclass method directly rather than this class's override, which is what ends
     * the chain that starts in getInstanceClass.
     */
    @Override
    public Class getEntryClass() {
        return super.getInstanceClass();
    }

    /**
     * Same two-step pattern as the instance class: getCategory goes through getGroupName, which by
     * default returns the inherited category.
     */
    @Override
    public String getCategory() {
        return getGroupName();
    }

    /**
     * Overriding this changes the category the descriptor reports; super.getCategory bypasses this
     * class's override, so the call does not loop back.
     */
    public String getGroupName() {
        return super.getCategory();
    }

    /**
     * If the object createInstance builds is not a BaseObject, the cast throws ClassCastException.
     */
    protected BaseObject createBaseObject() {
        return (BaseObject) createInstance();
    }

    /**
     * Goes through createBaseObject, so overriding createBaseObject also changes what this
     * returns.
     */
    protected BaseObject createAsBaseObject() {
        return createBaseObject();
    }

    /**
     * Forwards to the inherited createCopyable under the Copyable2 name.
     */
    protected Copyable2 createAsCopyable2() {
        return createCopyable();
    }

    /**
     * Forwards to the inherited createSized under the Sized2 name.
     */
    protected Sized2 createAsSized2() {
        return createSized();
    }

    /**
     * Forwards to the inherited createBooleanPropertyHost; createAsBooleanPropertyHost in turn
     * goes through this method, so overriding it covers both names.
     */
    protected BooleanPropertyHost createBooleanHost() {
        return createBooleanPropertyHost();
    }

    protected BooleanPropertyHost createAsBooleanPropertyHost() {
        return createBooleanHost();
    }

    /**
     * Forwards to the inherited createBooleanTarget under the alternate name.
     */
    protected BooleanTarget createAsBooleanTarget() {
        return createBooleanTarget();
    }

    // The state forms: a dialog's state is its widget, so each form reads or writes the property
    // through the widget form, and a new state is a new instance of the dialog.

    public void setReferenceBinding(final WidgetState widgetState, final int id, final ParameterValue value) {
        // The cast gives the argument the static type Target, so Java picks the Target overload
        // instead of resolving back to this WidgetState one. Every state form below relies on the
        // same cast.
        setReferenceBinding((Target) widgetState, id, value);
    }

    public void applyReferenceBinding(final WidgetState widgetState, final int id, final ParameterValue value) {
        applyReferenceBinding((Target) widgetState, id, value);
    }

    public void setBooleanProperty(final WidgetState widgetState, final int id, final boolean value) {
        setBooleanProperty((Target) widgetState, id, value);
    }

    public void setBooleanState(final WidgetState widgetState, final int id, final boolean value) {
        setBooleanState((Target) widgetState, id, value);
    }

    public boolean getBooleanProperty(final WidgetState widgetState, final int id) {
        return getBooleanProperty((Target) widgetState, id);
    }

    protected void applyBooleanState(final WidgetState widgetState, final int id, final boolean value) {
        applyBooleanState((Target) widgetState, id, value);
    }

    /**
     * Throws ClassCastException if the instance this descriptor creates does not implement
     * WidgetState; the other create methods for states below follow the same rule for their own
     * types.
     */
    protected WidgetState createWidgetState() {
        return (WidgetState) createInstance();
    }

    /**
     * The ElementState overloads mirror the WidgetState group, each forwarding to its Target form.
     */
    public void setReferenceBinding(final ElementState elementState, final int id, final ParameterValue value) {
        setReferenceBinding((Target) elementState, id, value);
    }

    public void applyReferenceBinding(final ElementState elementState, final int id, final ParameterValue value) {
        applyReferenceBinding((Target) elementState, id, value);
    }

    public void setBooleanProperty(final ElementState elementState, final int id, final boolean value) {
        setBooleanProperty((Target) elementState, id, value);
    }

    public void setBooleanState(final ElementState elementState, final int id, final boolean value) {
        setBooleanState((Target) elementState, id, value);
    }

    public boolean getBooleanProperty(final ElementState elementState, final int id) {
        return getBooleanProperty((Target) elementState, id);
    }

    protected void applyBooleanState(final ElementState elementState, final int id, final boolean value) {
        applyBooleanState((Target) elementState, id, value);
    }

    /**
     * Same cast rule as createWidgetState, here for ElementState.
     */
    protected ElementState createElementState() {
        return (ElementState) createInstance();
    }

    /**
     * The ComponentState overloads follow the same forwarding pattern.
     */
    public void setReferenceBinding(final ComponentState componentState, final int id, final ParameterValue value) {
        setReferenceBinding((Target) componentState, id, value);
    }

    public void applyReferenceBinding(final ComponentState componentState, final int id, final ParameterValue value) {
        applyReferenceBinding((Target) componentState, id, value);
    }

    public void setBooleanProperty(final ComponentState componentState, final int id, final boolean value) {
        setBooleanProperty((Target) componentState, id, value);
    }

    public void setBooleanState(final ComponentState componentState, final int id, final boolean value) {
        setBooleanState((Target) componentState, id, value);
    }

    public boolean getBooleanProperty(final ComponentState componentState, final int id) {
        return getBooleanProperty((Target) componentState, id);
    }

    protected void applyBooleanState(final ComponentState componentState, final int id, final boolean value) {
        applyBooleanState((Target) componentState, id, value);
    }

    protected ComponentState createComponentState() {
        return (ComponentState) createInstance();
    }

    /**
     * The NodeState overloads follow the same forwarding pattern.
     */
    public void setReferenceBinding(final NodeState nodeState, final int id, final ParameterValue value) {
        setReferenceBinding((Target) nodeState, id, value);
    }

    public void applyReferenceBinding(final NodeState nodeState, final int id, final ParameterValue value) {
        applyReferenceBinding((Target) nodeState, id, value);
    }

    public void setBooleanProperty(final NodeState nodeState, final int id, final boolean value) {
        setBooleanProperty((Target) nodeState, id, value);
    }

    public void setBooleanState(final NodeState nodeState, final int id, final boolean value) {
        setBooleanState((Target) nodeState, id, value);
    }

    public boolean getBooleanProperty(final NodeState nodeState, final int id) {
        return getBooleanProperty((Target) nodeState, id);
    }

    protected void applyBooleanState(final NodeState nodeState, final int id, final boolean value) {
        applyBooleanState((Target) nodeState, id, value);
    }

    protected NodeState createNodeState() {
        return (NodeState) createInstance();
    }

    /**
     * The ItemState overloads follow the same forwarding pattern.
     */
    public void setReferenceBinding(final ItemState itemState, final int id, final ParameterValue value) {
        setReferenceBinding((Target) itemState, id, value);
    }

    public void applyReferenceBinding(final ItemState itemState, final int id, final ParameterValue value) {
        applyReferenceBinding((Target) itemState, id, value);
    }

    public void setBooleanProperty(final ItemState itemState, final int id, final boolean value) {
        setBooleanProperty((Target) itemState, id, value);
    }

    public void setBooleanState(final ItemState itemState, final int id, final boolean value) {
        setBooleanState((Target) itemState, id, value);
    }

    public boolean getBooleanProperty(final ItemState itemState, final int id) {
        return getBooleanProperty((Target) itemState, id);
    }

    protected void applyBooleanState(final ItemState itemState, final int id, final boolean value) {
        applyBooleanState((Target) itemState, id, value);
    }

    protected ItemState createItemState() {
        return (ItemState) createInstance();
    }

    /**
     * ResObject counterpart of the create methods above, under the same cast rule.
     */
    protected com.drarovan.ramona.core.ResObject createResObject() {
        return (com.drarovan.ramona.core.ResObject) createInstance();
    }

    // The forms of the multiplexed-takes dialog's state (MultiplexTakesDialogWidget handles its
    // ids in them): the descriptor's forms hand such a state to them, and they hand the ids they
    // don't handle on to the descriptor's own forms.

    @Override
    public int getIntProperty(final com.drarovan.ramona.core.Res item, final int id) {
        // A MultiplexTakesState goes to the typed overload and any other Res goes straight to the
        // inherited form. Unless a subclass overrides the typed overload, both paths end in the
        // same superclass method.
        return item instanceof MultiplexTakesState ? getIntProperty((MultiplexTakesState) item, id) : super.getIntProperty(item, id);
    }

    public int getIntProperty(final MultiplexTakesState state, final int id) {
        // The cast back to Res selects the superclass's Res overload, and the super call skips
        // this class's dispatching override, so the call does not loop back into the instanceof
        // check.
        return super.getIntProperty((com.drarovan.ramona.core.Res) state, id);
    }

    @Override
    protected void setIntProperty(final com.drarovan.ramona.core.Res item, final int id, final int value) {
        // Same instanceof split as getIntProperty, for writes.
        if (item instanceof MultiplexTakesState) {
            setIntProperty((MultiplexTakesState) item, id, value);
        } else {
            super.setIntProperty(item, id, value);
        }
    }

    protected void setIntProperty(final MultiplexTakesState state, final int id, final int value) {
        super.setIntProperty((com.drarovan.ramona.core.Res) state, id, value);
    }

    @Override
    protected void setIntField(final com.drarovan.ramona.core.Res item, final int id, final int value) {
        // Unlike the other forms, a takes state here is routed to setTakesByte rather than to a
        // setIntField overload, so subclasses intercept it under that name.
        if (item instanceof MultiplexTakesState) {
            setTakesByte((MultiplexTakesState) item, id, value);
        } else {
            super.setIntField(item, id, value);
        }
    }

    /** The state's int field form (its byte fields are written through it). */
    protected void setTakesByte(final MultiplexTakesState state, final int id, final int value) {
        super.setIntField((com.drarovan.ramona.core.Res) state, id, value);
    }

    @Override
    protected void setIntValue(final com.drarovan.ramona.core.Res item, final int id, final int value) {
        // Routes a takes state to setTakesIndex, the other renamed typed form.
        if (item instanceof MultiplexTakesState) {
            setTakesIndex((MultiplexTakesState) item, id, value);
        } else {
            super.setIntValue(item, id, value);
        }
    }

    /** The state's int value form. */
    protected void setTakesIndex(final MultiplexTakesState state, final int id, final int value) {
        super.setIntValue((com.drarovan.ramona.core.Res) state, id, value);
    }

    @Override
    public void setObjectProperty(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
        // Object property writes use the same split.
        if (item instanceof MultiplexTakesState) {
            setObjectProperty((MultiplexTakesState) item, id, value);
        } else {
            super.setObjectProperty(item, id, value);
        }
    }

    public void setObjectProperty(final MultiplexTakesState state, final int id, final ParameterValue value) {
        super.setObjectProperty((com.drarovan.ramona.core.Res) state, id, value);
    }

    @Override
    public void setObjectValue(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
        // Object value writes use the same split.
        if (item instanceof MultiplexTakesState) {
            setObjectValue((MultiplexTakesState) item, id, value);
        } else {
            super.setObjectValue(item, id, value);
        }
    }

    public void setObjectValue(final MultiplexTakesState state, final int id, final ParameterValue value) {
        super.setObjectValue((com.drarovan.ramona.core.Res) state, id, value);
    }

    @Override
    protected void setDoubleField(final com.drarovan.ramona.core.Res item, final int id, final double value) {
        // Double field writes use the same split.
        if (item instanceof MultiplexTakesState) {
            setDoubleField((MultiplexTakesState) item, id, value);
        } else {
            super.setDoubleField(item, id, value);
        }
    }

    protected void setDoubleField(final MultiplexTakesState state, final int id, final double value) {
        super.setDoubleField((com.drarovan.ramona.core.Res) state, id, value);
    }

    @Override
    public double getDoubleProperty(final Target item, final int id) {
        // This pair dispatches on Target rather than Res, and its typed overload casts back to
        // Target before calling the superclass.
        return item instanceof MultiplexTakesState ? getDoubleProperty((MultiplexTakesState) item, id) : super.getDoubleProperty(item, id);
    }

    public double getDoubleProperty(final MultiplexTakesState state, final int id) {
        return super.getDoubleProperty((Target) state, id);
    }

    @Override
    protected void setDoubleProperty(final Target item, final int id, final double value) {
        // Same Target-based split as getDoubleProperty, for writes.
        if (item instanceof MultiplexTakesState) {
            setDoubleProperty((MultiplexTakesState) item, id, value);
        } else {
            super.setDoubleProperty(item, id, value);
        }
    }

    protected void setDoubleProperty(final MultiplexTakesState state, final int id, final double value) {
        super.setDoubleProperty((Target) state, id, value);
    }

    @Override
    protected void setDoubleValue(final com.drarovan.ramona.core.Res item, final int id, final double value) {
        // Double value writes return to the Res-based split.
        if (item instanceof MultiplexTakesState) {
            setDoubleValue((MultiplexTakesState) item, id, value);
        } else {
            super.setDoubleValue(item, id, value);
        }
    }

    protected void setDoubleValue(final MultiplexTakesState state, final int id, final double value) {
        super.setDoubleValue((com.drarovan.ramona.core.Res) state, id, value);
    }

    @Override
    public void setRefProperty(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
        // Reference property writes use the same split.
        if (item instanceof MultiplexTakesState) {
            setRefProperty((MultiplexTakesState) item, id, value);
        } else {
            super.setRefProperty(item, id, value);
        }
    }

    public void setRefProperty(final MultiplexTakesState state, final int id, final ParameterValue value) {
        super.setRefProperty((com.drarovan.ramona.core.Res) state, id, value);
    }

    @Override
    public void setRefValue(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
        // Reference value writes use the same split.
        if (item instanceof MultiplexTakesState) {
            setRefValue((MultiplexTakesState) item, id, value);
        } else {
            super.setRefValue(item, id, value);
        }
    }

    public void setRefValue(final MultiplexTakesState state, final int id, final ParameterValue value) {
        // Like every typed form here, this only forwards to the inherited Res method until a
        // subclass overrides it.
        super.setRefValue((com.drarovan.ramona.core.Res) state, id, value);
    }
}
