/*
 * Gives every item descriptor a fallback for property operations addressed by numeric id. Each
 * typed getter, setter, state, binding, target, listener and child operation on a T item throws
 * IllegalArgumentException naming the id and the spec, so a subclass that overrides one for its
 * own ids only reaches this code for ids it doesn't handle. The operations on a
 * com.drarovan.ramona.core.Res item don't fail here; each looks up a descriptor with
 * superDescriptorFor and repeats the call on it. Several life-cycle entry points lead to ResType's
 * initialize or reset, and the static PROPERTIES, DEFAULT and allMembers names all refer to one
 * shared list.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.NamedBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Descriptor of a kind of item whose properties are read and written by id. Each subclass
 * handles the ids of the properties it declares in these dispatchers and hands every other id
 * to its superclass; an id that reaches this class belongs to no property of the item.
 */
public abstract class AbstractSpec<T> extends ResType<T> {
    /** The shared list that the specs' initProperties fill with their properties. */
    public static final List PROPERTIES = new ArrayList();

    /** The same list under the name the widget specs' initProperties also read (WidgetSpec.DEFAULT). */
    public static final List DEFAULT = PROPERTIES;

    /** The same list under the name the hardware control types register their members in. */
    protected static final List allMembers = PROPERTIES;

    /**
     * Subclasses pass their name and id straight to ResType; nothing is checked or stored in this
     * class.
     */
    protected AbstractSpec(final String name, final int id) {
        super(name, id);
    }

    /**
     * Adds nothing of its own: the list goes to ResType.addProperties unchanged, so a subclass
     * override must call super to keep that behaviour.
     */
    protected void addProperties(final List list) {
        super.addProperties(list);
    }

    /**
     * Fills the given list through collectProperties. Unlike the no-argument declareParameters
     * below, it does not run initialize.
     */
    protected void declareParameters(final List list) {
        collectProperties(list);
    }

    /**
     * initProperties, declareParameters() and registerMembers are three names for one step. Each
     * only runs initialize, so the result doesn't depend on which one a caller picks, and calling
     * two of them runs initialize twice.
     */
    public void initProperties() {
        initialize();
    }

    public void declareParameters() {
        initialize();
    }

    public void registerMembers() {
        initialize();
    }

    /**
     * Starts the spec's life cycle again, as {@link #reset()}.
     */
    public void uninitialize() {
        // This class adds no step of its own to the reset, and the shared static list is not
        // touched here.
        reset();
    }

    /**
     * The short name of the spec's items: the type name.
     */
    public String getSimpleName() {
        // getName gives the name used in the error messages; getTypeName may give a different
        // string.
        return getTypeName();
    }

    /**
     * Builds the exception but doesn't throw it. Callers write throw unknown(n), so the compiler
     * sees each method end in a throw and no dummy return value is needed. For example, id 7 on a
     * spec whose getName is Knob gives the message "No property 7 in Knob".
     */
    private IllegalArgumentException unknown(final int id) {
        return new IllegalArgumentException("No property " + id + " in " + getName());
    }

    /**
     * Every typed operation from here to removeChild throws for any id, because this class
     * declares no property. A subclass overrides one, answers the ids it declares and calls super
     * for the rest, so an unknown id ends up here.
     */
    protected void setBooleanProperty(final T item, final int n, final boolean b) {
        throw unknown(n);
    }

    /**
     * Getters throw as well instead of returning a default, so a misrouted id fails at once and
     * doesn't quietly read false, 0.0, null or an empty list.
     */
    public boolean getBooleanProperty(final T item, final int n) {
        throw unknown(n);
    }

    public void setBooleanState(final T item, final int n, final boolean b) {
        throw unknown(n);
    }

    public void applyBooleanState(final T item, final int n, final boolean b) {
        throw unknown(n);
    }

    /**
     * Binding and target variants take a ParameterValue rather than a plain value, but they fail
     * in the same way for an id nothing declared.
     */
    public void setBindingValue(final T item, final int n, final ParameterValue binding) {
        throw unknown(n);
    }

    public void setBindingTarget(final T item, final int n, final ParameterValue binding) {
        throw unknown(n);
    }

    protected void setDoubleProperty(final T item, final int n, final double v) {
        throw unknown(n);
    }

    public double getDoubleProperty(final T item, final int n) {
        throw unknown(n);
    }

    public void setDoubleState(final T item, final int n, final double v) {
        throw unknown(n);
    }

    public void applyDoubleState(final T item, final int n, final double v) {
        throw unknown(n);
    }

    public void setDoubleBinding(final T item, final int n, final ParameterValue binding) {
        throw unknown(n);
    }

    public void setDoubleTarget(final T item, final int n, final ParameterValue binding) {
        throw unknown(n);
    }

    protected void setStringProperty(final T item, final int n, final String text) {
        throw unknown(n);
    }

    public String getStringProperty(final T item, final int n) {
        throw unknown(n);
    }

    protected void applyStringProperty(final T item, final int n, final String text) {
        throw unknown(n);
    }

    protected void assignStringField(final T item, final int n, final String text) {
        throw unknown(n);
    }

    public void addPropertyListener(final T item, final int n, final ParameterValue listener) {
        throw unknown(n);
    }

    public void removePropertyListener(final T item, final int n, final ParameterValue listener) {
        throw unknown(n);
    }

    public void setStringState(final T item, final int n, final String text) {
        throw unknown(n);
    }

    public void applyStringState(final T item, final int n, final String text) {
        throw unknown(n);
    }

    public void setStringBinding(final T item, final int n, final ParameterValue binding) {
        throw unknown(n);
    }

    public void setStringTarget(final T item, final int n, final ParameterValue binding) {
        throw unknown(n);
    }

    /**
     * Focus properties carry a NamedBinding and follow the same set, get, apply, binding and
     * target pattern as the other types.
     */
    protected void setFocusProperty(final T item, final int n, final NamedBinding namedBinding) {
        throw unknown(n);
    }

    public NamedBinding getFocusProperty(final T item, final int n) {
        throw unknown(n);
    }

    public void applyFocusState(final T item, final int n, final NamedBinding namedBinding) {
        throw unknown(n);
    }

    public void setFocusBinding(final T item, final int n, final ParameterValue binding) {
        throw unknown(n);
    }

    public void setFocusTarget(final T item, final int n, final ParameterValue binding) {
        throw unknown(n);
    }

    /**
     * Reference properties carry a ModelObject; the binding pair for references is protected here,
     * while the other binding setters are public.
     */
    protected void setReferenceProperty(final T item, final int n, final ModelObject res) {
        throw unknown(n);
    }

    public ModelObject getReferenceProperty(final T item, final int n) {
        throw unknown(n);
    }

    public void setReferenceState(final T item, final int n, final ModelObject res) {
        throw unknown(n);
    }

    public void applyReferenceState(final T item, final int n, final ModelObject res) {
        throw unknown(n);
    }

    protected void setReferenceBinding(final T item, final int n, final ParameterValue binding) {
        throw unknown(n);
    }

    protected void applyReferenceBinding(final T item, final int n, final ParameterValue binding) {
        throw unknown(n);
    }

    /**
     * Child-list operations take the property id first; an index or child comes after it.
     */
    protected void setChildList(final T item, final int n, final List children) {
        throw unknown(n);
    }

    public List getChildList(final T item, final int n) {
        throw unknown(n);
    }

    public int getChildCount(final T item, final int n) {
        throw unknown(n);
    }

    /**
     * Here the id is the second argument and index is only a position. The exception reports the
     * id, so for id 3 and index 5 the message names property 3.
     */
    public ModelObject getChildAt(final T item, final int id, final int index) {
        throw unknown(id);
    }

    public int indexOfChild(final T item, final int n, final ModelObject res) {
        throw unknown(n);
    }

    protected void insertChild(final T item, final int id, final ModelObject res, final int index) {
        throw unknown(id);
    }

    /**
     * The flagged insert reports only the id; neither the index nor the flag appears in the
     * message.
     */
    protected void insertChildFlagged(final T item, final int id, final ModelObject res, final int index, final boolean flag) {
        throw unknown(id);
    }

    protected void clearChildren(final T item, final int n) {
        throw unknown(n);
    }

    /**
     * Adding and removing by ActionRef uses the same id check as the other child operations.
     */
    protected void addChild(final T item, final int n, final ActionRef actionRef) {
        throw unknown(n);
    }

    protected void removeChild(final T item, final int n, final ActionRef actionRef) {
        throw unknown(n);
    }

    // Property dispatchers answered by subclasses for the ids they know; other ids go to the super descriptor.

    public void addResourceListener(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue listener) {
        // Each call here passes AbstractSpec.class and the id to superDescriptorFor, then repeats
        // the same method with the same item, id and argument on the descriptor it returns. A
        // subclass override that doesn't handle an id should call super so the id keeps moving up.
        superDescriptorFor(id, AbstractSpec.class).addResourceListener(item, id, listener);
    }

    protected void applyAction(final com.drarovan.ramona.core.Res item, final int id, final Object obj) {
        superDescriptorFor(id, AbstractSpec.class).applyAction(item, id, obj);
    }

    public void applyBindingState(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, AbstractSpec.class).applyBindingState(item, id, value);
    }

    protected void applyColorState(final com.drarovan.ramona.core.Res item, final int id, final Color2 value) {
        superDescriptorFor(id, AbstractSpec.class).applyColorState(item, id, value);
    }

    protected void applyLongState(final com.drarovan.ramona.core.Res item, final int id, final long value) {
        superDescriptorFor(id, AbstractSpec.class).applyLongState(item, id, value);
    }

    public void applyResourceBoolean(final com.drarovan.ramona.core.Res item, final int id, final boolean oldValue) {
        superDescriptorFor(id, AbstractSpec.class).applyResourceBoolean(item, id, oldValue);
    }

    /**
     * Returns whatever the found descriptor's createAction returns; no value is made or changed
     * here.
     */
    protected Object createAction(final com.drarovan.ramona.core.Res item, final int id, final Object[] objArr) {
        return superDescriptorFor(id, AbstractSpec.class).createAction(item, id, objArr);
    }

    protected Object createSignalEvent(final com.drarovan.ramona.core.Res item, final int id, final Object[] params) {
        return superDescriptorFor(id, AbstractSpec.class).createSignalEvent(item, id, params);
    }

    /**
     * Getters pass back the delegate's result unchanged, so a boolean or reference read on an
     * undeclared id gets the answer, or the failure, of the descriptor that superDescriptorFor
     * finds.
     */
    public boolean getResourceBoolean(final com.drarovan.ramona.core.Res item, final int id) {
        return superDescriptorFor(id, AbstractSpec.class).getResourceBoolean(item, id);
    }

    public ModelObject getResourceReference(final com.drarovan.ramona.core.Res item, final int id) {
        return superDescriptorFor(id, AbstractSpec.class).getResourceReference(item, id);
    }

    public void removeResourceListener(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue listener) {
        superDescriptorFor(id, AbstractSpec.class).removeResourceListener(item, id, listener);
    }

    public void setBindingState(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, AbstractSpec.class).setBindingState(item, id, value);
    }

    public void setColorBinding(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, AbstractSpec.class).setColorBinding(item, id, value);
    }

    public void setColorState(final com.drarovan.ramona.core.Res item, final int id, final Color2 value) {
        superDescriptorFor(id, AbstractSpec.class).setColorState(item, id, value);
    }

    public void setColorTarget(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, AbstractSpec.class).setColorTarget(item, id, value);
    }

    public void setFocusState(final com.drarovan.ramona.core.Res item, final int id, final NamedBinding value) {
        superDescriptorFor(id, AbstractSpec.class).setFocusState(item, id, value);
    }

    public void setLongBinding(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, AbstractSpec.class).setLongBinding(item, id, value);
    }

    public void setLongState(final com.drarovan.ramona.core.Res item, final int id, final long value) {
        superDescriptorFor(id, AbstractSpec.class).setLongState(item, id, value);
    }

    public void setLongTarget(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue value) {
        superDescriptorFor(id, AbstractSpec.class).setLongTarget(item, id, value);
    }

    /**
     * oldValue is handed on exactly as received; nothing in this class compares it with a current
     * value.
     */
    protected void setResourceBoolean(final com.drarovan.ramona.core.Res item, final int id, final boolean oldValue) {
        superDescriptorFor(id, AbstractSpec.class).setResourceBoolean(item, id, oldValue);
    }

    protected void setResourceReference(final com.drarovan.ramona.core.Res item, final int id, final ModelObject oldValue) {
        superDescriptorFor(id, AbstractSpec.class).setResourceReference(item, id, oldValue);
    }

    protected void storeEventValue(final com.drarovan.ramona.core.Res item, final int id, final Object newEvent) {
        superDescriptorFor(id, AbstractSpec.class).storeEventValue(item, id, newEvent);
    }

    protected void storeLongField(final com.drarovan.ramona.core.Res item, final int id, final long l) {
        superDescriptorFor(id, AbstractSpec.class).storeLongField(item, id, l);
    }

    protected void storeResourceBoolean(final com.drarovan.ramona.core.Res item, final int id, final boolean oldValue) {
        superDescriptorFor(id, AbstractSpec.class).storeResourceBoolean(item, id, oldValue);
    }

    public void updateBooleanProperty(final com.drarovan.ramona.core.Res item, final int id, final boolean b) {
        superDescriptorFor(id, AbstractSpec.class).updateBooleanProperty(item, id, b);
    }

    public void updateLongProperty(final com.drarovan.ramona.core.Res item, final int id, final long l) {
        superDescriptorFor(id, AbstractSpec.class).updateLongProperty(item, id, l);
    }

    public void updateLongValue(final com.drarovan.ramona.core.Res item, final int id, final long l) {
        superDescriptorFor(id, AbstractSpec.class).updateLongValue(item, id, l);
    }

    /**
     * The fuzzy updates take a ParameterValue listener and forward it in the same way as the state
     * setters.
     */
    public void updateFuzzyProperty(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue listener) {
        superDescriptorFor(id, AbstractSpec.class).updateFuzzyProperty(item, id, listener);
    }

    public void updateFuzzyValue(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue listener) {
        superDescriptorFor(id, AbstractSpec.class).updateFuzzyValue(item, id, listener);
    }

    public void updateBooleanFuzzyProperty(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue listener) {
        superDescriptorFor(id, AbstractSpec.class).updateBooleanFuzzyProperty(item, id, listener);
    }

    public void updateBooleanFuzzyValue(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue listener) {
        superDescriptorFor(id, AbstractSpec.class).updateBooleanFuzzyValue(item, id, listener);
    }

    protected void updateSignalFuzzy(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue listener) {
        superDescriptorFor(id, AbstractSpec.class).updateSignalFuzzy(item, id, listener);
    }

    protected void updateSignalFuzzyChecked(final com.drarovan.ramona.core.Res item, final int id, final ParameterValue listener) {
        // Forwards exactly like updateSignalFuzzy above; any check implied by the name happens in
        // the descriptor that handles the id, not here.
        superDescriptorFor(id, AbstractSpec.class).updateSignalFuzzyChecked(item, id, listener);
    }

}
