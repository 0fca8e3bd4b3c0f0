/*
 * Base of widget descriptors whose items are widget values of type Target. Every property setter
 * and getter here takes an item and a numeric property id, and at this level throws
 * IllegalArgumentException naming the id and the descriptor. Overloads taking a ModelNode,
 * ModelContext or PropertyHolder cast the item to Target and call the Target form. A subclass
 * therefore overrides only the Target forms for the ids it declares and calls super for the rest.
 * An item that is not a Target fails the cast with ClassCastException before any setter runs.
 */
package unnamed;

import com.drarovan.ramona.core.ModelNode;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.PropertyHolder;

/**
 * Descriptor at the base of the widget descriptors whose peers are widget values (a Target): the
 * widget kinds append their properties to its list ({@link #PROPERTIES}) and hand it every id they
 * do not declare. Each generic form casts the item to its widget values and goes to the typed
 * form, which a kind overloads for its own peer; an id that reaches a typed form here belongs to
 * no property of the widget.
 */
public abstract class BaseWidget extends WidgetSpec {

    /**
     * Name and id go to WidgetSpec unchanged; this class has no fields, so descriptors built on it
     * differ only by their overrides.
     */
    protected BaseWidget(final String name, final int id) {
        super(name, id);
    }

    /**
     * The class of the widget values this descriptor describes: the class of its instances.
     */
    public Class getPeerClass() {
        // Takes the class from getInstanceClass, so a kind that overrides getInstanceClass changes
        // both the peer class and the isTextWidget answer.
        return getInstanceClass();
    }

    /**
     * Whether the widgets of this kind hold text: their values are text widget values.
     */
    public boolean isTextWidget() {
        // isAssignableFrom is true for TextWidgetValues itself and for every type below it, so a
        // peer class that reaches it through a subtype still counts as a text widget.
        return TextWidgetValues.class.isAssignableFrom(getPeerClass());
    }

    /**
     * Returned rather than thrown, so each caller writes throw unknown(prop) and the compiler
     * accepts getters such as getUnitProperty with no return; for id 7 on a descriptor named Knob
     * the message reads No property 7 in Knob.
     */
    private IllegalArgumentException unknown(final int id) {
        return new IllegalArgumentException("No property " + id + " in " + getName());
    }

    /**
     * Each Target form below ends the chain: a kind with a boolean property overrides this,
     * handles its own id and passes any other id to super, which lands here and throws.
     */
    protected void setBooleanAmount(final Target item, final int prop, final boolean value) {
        throw unknown(prop);
    }

    /**
     * The param is never read here, and the throw comes before any use of item, so a null item or
     * param still gives the unknown-property error rather than a NullPointerException.
     */
    public void setFlagAmount(final Target item, final int prop, final ParameterValue param) {
        throw unknown(prop);
    }

    public void setStringAmount(final Target item, final int prop, final String value) {
        throw unknown(prop);
    }

    public void setTargetProperty(final Target item, final int prop, final ParameterValue param) {
        throw unknown(prop);
    }

    public void setSourceProperty(final Target item, final int prop, final ParameterValue param) {
        throw unknown(prop);
    }

    /**
     * Protected, like setBooleanAmount, setEventValue, setEventAmount and setModelField, so these
     * can be called only from subclasses and the package.
     */
    protected void setStyleField(final Target item, final int prop, final ModelObject object) {
        throw unknown(prop);
    }

    /**
     * Getters throw too instead of returning null, so a read of an undeclared id is never mistaken
     * for an empty property.
     */
    public ModelObject getUnitProperty(final Target item, final int prop) {
        throw unknown(prop);
    }

    public void setUnitValue(final Target item, final int prop, final ModelObject object) {
        throw unknown(prop);
    }

    public void setUnitAmount(final Target item, final int prop, final ModelObject object) {
        throw unknown(prop);
    }

    protected void setEventValue(final Target item, final int prop, final ParameterValue event) {
        throw unknown(prop);
    }

    protected void setEventAmount(final Target item, final int prop, final ParameterValue event) {
        throw unknown(prop);
    }

    /**
     * Worked case: a kind declaring int property 3 overrides this, stores the value for prop 3 and
     * calls super otherwise; setIntAmount(item, 5, 1) then ends here and throws No property 5 in
     * the kind's name.
     */
    public void setIntAmount(final Target item, final int prop, final int value) {
        throw unknown(prop);
    }

    public void setIntValue(final Target item, final int prop, final int value) {
        throw unknown(prop);
    }

    public void setValueParameter(final Target item, final int prop, final ParameterValue param) {
        throw unknown(prop);
    }

    public void setAmountParameter(final Target item, final int prop, final ParameterValue param) {
        throw unknown(prop);
    }

    public void setModelAmount(final Target item, final int prop, final ModelObject object) {
        throw unknown(prop);
    }

    public void setModelValue(final Target item, final int prop, final ModelObject object) {
        throw unknown(prop);
    }

    protected void setModelField(final Target item, final int prop, final ModelObject object) {
        throw unknown(prop);
    }

    /**
     * Declared with a return type, but like getUnitProperty it always ends in a throw at this
     * level.
     */
    public ModelObject getModelProperty(final Target item, final int prop) {
        throw unknown(prop);
    }

    public void setValueAmount(final Target item, final int prop, final ParameterValue param) {
        throw unknown(prop);
    }

    public void setTargetParameter(final Target item, final int prop, final ParameterValue param) {
        throw unknown(prop);
    }

    public void setSourceParameter(final Target item, final int prop, final ParameterValue param) {
        throw unknown(prop);
    }

    /**
     * The cast gives item the static type Target, so overload resolution picks the Target form;
     * without it the call would choose this ModelNode overload again and recurse without end.
     */
    protected void setEventAmount(final ModelNode item, final int prop, final ParameterValue event) {
        setEventAmount((Target) item, prop, event);
    }

    protected void setEventValue(final ModelNode item, final int prop, final ParameterValue event) {
        setEventValue((Target) item, prop, event);
    }

    public void setUnitAmount(final ModelNode item, final int prop, final ModelObject object) {
        setUnitAmount((Target) item, prop, object);
    }

    public void setUnitValue(final ModelNode item, final int prop, final ModelObject object) {
        setUnitValue((Target) item, prop, object);
    }

    /**
     * Returns whatever the Target form returns; that form throws here, so this yields a value only
     * once a kind overrides getUnitProperty(Target, int).
     */
    public ModelObject getUnitProperty(final ModelNode item, final int prop) {
        return getUnitProperty((Target) item, prop);
    }

    protected void setStyleField(final ModelNode item, final int prop, final ModelObject object) {
        setStyleField((Target) item, prop, object);
    }

    /**
     * The ModelContext overloads mirror the ModelNode ones and also cover strings, flags and
     * booleans; each passes prop and the value on unchanged after the cast.
     */
    protected void setEventAmount(final ModelContext item, final int prop, final ParameterValue event) {
        setEventAmount((Target) item, prop, event);
    }

    protected void setEventValue(final ModelContext item, final int prop, final ParameterValue event) {
        setEventValue((Target) item, prop, event);
    }

    public void setUnitAmount(final ModelContext item, final int prop, final ModelObject object) {
        setUnitAmount((Target) item, prop, object);
    }

    public void setUnitValue(final ModelContext item, final int prop, final ModelObject object) {
        setUnitValue((Target) item, prop, object);
    }

    public ModelObject getUnitProperty(final ModelContext item, final int prop) {
        return getUnitProperty((Target) item, prop);
    }

    protected void setStyleField(final ModelContext item, final int prop, final ModelObject object) {
        setStyleField((Target) item, prop, object);
    }

    public void setSourceProperty(final ModelContext item, final int prop, final ParameterValue param) {
        setSourceProperty((Target) item, prop, param);
    }

    public void setTargetProperty(final ModelContext item, final int prop, final ParameterValue param) {
        setTargetProperty((Target) item, prop, param);
    }

    public void setStringAmount(final ModelContext item, final int prop, final String value) {
        setStringAmount((Target) item, prop, value);
    }

    public void setStringValue(final ModelContext item, final int prop, final String value) {
        setStringValue((Target) item, prop, value);
    }

    public String getStringProperty(final ModelContext item, final int prop) {
        return getStringProperty((Target) item, prop);
    }

    protected void setStringField(final ModelContext item, final int prop, final String value) {
        setStringField((Target) item, prop, value);
    }

    public void setFlagAmount(final ModelContext item, final int prop, final ParameterValue param) {
        setFlagAmount((Target) item, prop, param);
    }

    public void setFlagProperty(final ModelContext item, final int prop, final ParameterValue param) {
        setFlagProperty((Target) item, prop, param);
    }

    public void setBooleanProperty(final ModelContext item, final int prop, final boolean value) {
        setBooleanProperty((Target) item, prop, value);
    }

    public void setBooleanValue(final ModelContext item, final int prop, final boolean value) {
        setBooleanValue((Target) item, prop, value);
    }

    /**
     * The boolean is the Target form's result, passed back as is.
     */
    public boolean getBooleanProperty(final ModelContext item, final int prop) {
        return getBooleanProperty((Target) item, prop);
    }

    protected void setBooleanAmount(final ModelContext item, final int prop, final boolean value) {
        setBooleanAmount((Target) item, prop, value);
    }

    /**
     * The PropertyHolder overloads are the widest set, adding object, int and value-property
     * accessors that the ModelNode and ModelContext sets lack.
     */
    protected void setEventAmount(final PropertyHolder item, final int prop, final ParameterValue event) {
        setEventAmount((Target) item, prop, event);
    }

    protected void setEventValue(final PropertyHolder item, final int prop, final ParameterValue event) {
        setEventValue((Target) item, prop, event);
    }

    public void setModelAmount(final PropertyHolder item, final int prop, final ModelObject object) {
        setModelAmount((Target) item, prop, object);
    }

    public void setModelValue(final PropertyHolder item, final int prop, final ModelObject object) {
        setModelValue((Target) item, prop, object);
    }

    protected void setModelField(final PropertyHolder item, final int prop, final ModelObject object) {
        setModelField((Target) item, prop, object);
    }

    public ModelObject getModelProperty(final PropertyHolder item, final int prop) {
        return getModelProperty((Target) item, prop);
    }

    /**
     * Protected, so only subclasses and the package can set an untyped object property through a
     * PropertyHolder, while getObjectProperty below is public.
     */
    protected void setObjectProperty(final PropertyHolder item, final int prop, final Object object) {
        setObjectProperty((Target) item, prop, object);
    }

    public Object getObjectProperty(final PropertyHolder item, final int prop) {
        return getObjectProperty((Target) item, prop);
    }

    public void setValueProperty(final PropertyHolder item, final int prop, final ParameterValue param) {
        setValueProperty((Target) item, prop, param);
    }

    public void setValueAmount(final PropertyHolder item, final int prop, final ParameterValue param) {
        setValueAmount((Target) item, prop, param);
    }

    public void setStringAmount(final PropertyHolder item, final int prop, final String value) {
        setStringAmount((Target) item, prop, value);
    }

    public void setStringValue(final PropertyHolder item, final int prop, final String value) {
        setStringValue((Target) item, prop, value);
    }

    protected void setStringField(final PropertyHolder item, final int prop, final String value) {
        setStringField((Target) item, prop, value);
    }

    public String getStringValue(final PropertyHolder item, final int prop) {
        return getStringValue((Target) item, prop);
    }

    /**
     * The amount and value parameter setters take the same ParameterValue; which one handles an id
     * depends only on which Target override a kind supplies.
     */
    public void setAmountParameter(final PropertyHolder item, final int prop, final ParameterValue param) {
        setAmountParameter((Target) item, prop, param);
    }

    public void setValueParameter(final PropertyHolder item, final int prop, final ParameterValue param) {
        setValueParameter((Target) item, prop, param);
    }

    public void setIntValue(final PropertyHolder item, final int prop, final int value) {
        setIntValue((Target) item, prop, value);
    }

    public void setIntAmount(final PropertyHolder item, final int prop, final int value) {
        setIntAmount((Target) item, prop, value);
    }

    protected void setIntField(final PropertyHolder item, final int prop, final int value) {
        setIntField((Target) item, prop, value);
    }

    /**
     * Returns the Target form's int; because the id check lives only in the Target forms, an
     * unknown id fails the same way whichever item type the caller holds.
     */
    public int getIntValue(final PropertyHolder item, final int prop) {
        return getIntValue((Target) item, prop);
    }

    public void setTargetParameter(final PropertyHolder item, final int prop, final ParameterValue param) {
        setTargetParameter((Target) item, prop, param);
    }

    public void setSourceParameter(final PropertyHolder item, final int prop, final ParameterValue param) {
        setSourceParameter((Target) item, prop, param);
    }

    public void setBooleanProperty(final PropertyHolder item, final int prop, final boolean value) {
        setBooleanProperty((Target) item, prop, value);
    }

    public void setBooleanValue(final PropertyHolder item, final int prop, final boolean value) {
        setBooleanValue((Target) item, prop, value);
    }

    protected void setBooleanAmount(final PropertyHolder item, final int prop, final boolean value) {
        setBooleanAmount((Target) item, prop, value);
    }

    /**
     * Like every generic form here, this adds no check of its own, so all handling of prop happens
     * in the Target form it reaches.
     */
    public boolean getBooleanValue(final PropertyHolder item, final int prop) {
        return getBooleanValue((Target) item, prop);
    }

}
