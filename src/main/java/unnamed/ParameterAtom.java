package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Describes the fields, actions and signals of one kind of parameter atom, and routes reads,
 * writes, observer registration and method calls, keyed by field id, to the atom's engine object
 * of type T. A subclass answers the ids of its own fields and hands any other id to this class; an
 * id that reaches this class belongs to no field of the atom.
 */
public abstract class ParameterAtom<T> extends ItemFactory {
    /** The fields the atom declares, base fields first; filled by {@link #initialize()}. */
    protected final List declaredFields = new ArrayList();
    private boolean initialized;

    protected ParameterAtom(final String name, final int id) {
        super(name, id);
    }

    /** Declares the atom's fields into {@link #declaredFields}. */
    public void declareFields() {
        declareFields(declaredFields);
    }

    /**
     * Adds the fields the atom declares to the list; subclasses call this first and then add their
     * own. The root declares its fields through the getters subclasses implement.
     */
    protected void declareFields(final List fields) {
        addField(getValueType(), fields);
        addField(getSettings(), fields);
        addField(getNormalizedValueFunction(), fields);
    }

    protected final void addField(final ItemFactory field, final List fields) {
        if (!fields.contains(field)) {
            fields.add(field);
        }
    }

    /** Declares the fields once, before the first atom of this kind is used. */
    public void initialize() {
        if (!initialized) {
            initialized = true;
            declareFields();
        }
    }

    /** The class of the engine objects this atom describes. */
    public abstract Class getResClass();

    public String getTypeName() {
        return getName();
    }

    /** The field holding the value type of the parameter. */
    public abstract ObjectParameter getValueType();

    /** The field holding the parameter's component settings. */
    public abstract ObjectParameter getSettings();

    /** The function that gives the parameter's value normalized to 0..1. */
    public abstract ActionParameter getNormalizedValueFunction();

    // Dispatch by field id; each subclass override hands the ids it does not know to these.

    protected void setIntField(final T engine, final int fieldId, final int value) {
        throw unknownField(fieldId);
    }

    public int getIntField(final T engine, final int fieldId) {
        throw unknownField(fieldId);
    }

    public void setIntProperty(final T engine, final int fieldId, final int value) {
        throw unknownField(fieldId);
    }

    public void setIntEngineProperty(final T engine, final int fieldId, final int value) {
        throw unknownField(fieldId);
    }

    public void setHandleEngineProperty(final T engine, final int fieldId, final ParameterValue handle) {
        throw unknownField(fieldId);
    }

    public void setHandleProperty(final T engine, final int fieldId, final ParameterValue handle) {
        throw unknownField(fieldId);
    }

    protected void setStringField(final T engine, final int fieldId, final String value) {
        throw unknownField(fieldId);
    }

    public String getStringField(final T engine, final int fieldId) {
        throw unknownField(fieldId);
    }

    public void setStringProperty(final T engine, final int fieldId, final String value) {
        throw unknownField(fieldId);
    }

    public void setStringEngineProperty(final T engine, final int fieldId, final String value) {
        throw unknownField(fieldId);
    }

    public void setHandleEngineValue(final T engine, final int fieldId, final ParameterValue value) {
        throw unknownField(fieldId);
    }

    public void setHandleEngineAlt(final T engine, final int fieldId, final ParameterValue value) {
        throw unknownField(fieldId);
    }

    protected void setBooleanField(final T engine, final int fieldId, final boolean value) {
        throw unknownField(fieldId);
    }

    public boolean getBooleanField(final T engine, final int fieldId) {
        throw unknownField(fieldId);
    }

    public void setBooleanProperty(final T engine, final int fieldId, final boolean value) {
        throw unknownField(fieldId);
    }

    public void setBooleanEngineProperty(final T engine, final int fieldId, final boolean value) {
        throw unknownField(fieldId);
    }

    public void setHandleFieldProperty(final T engine, final int fieldId, final ParameterValue value) {
        throw unknownField(fieldId);
    }

    public void setHandleFieldValue(final T engine, final int fieldId, final ParameterValue value) {
        throw unknownField(fieldId);
    }

    protected void setDoubleField(final T engine, final int fieldId, final double value) {
        throw unknownField(fieldId);
    }

    public double getDoubleField(final T engine, final int fieldId) {
        throw unknownField(fieldId);
    }

    public void setDoubleProperty(final T engine, final int fieldId, final double value) {
        throw unknownField(fieldId);
    }

    public void setDoubleEngineProperty(final T engine, final int fieldId, final double value) {
        throw unknownField(fieldId);
    }

    public void setHandleAttribute(final T engine, final int fieldId, final ParameterValue value) {
        throw unknownField(fieldId);
    }

    public void setHandleAttributeAlt(final T engine, final int fieldId, final ParameterValue value) {
        throw unknownField(fieldId);
    }

    public Object invokeEngineMethod(final T engine, final int fieldId, final List args) {
        throw unknownField(fieldId);
    }

    protected Object createEngineObject(final T engine, final int fieldId, final Object[] args) {
        throw unknownField(fieldId);
    }

    protected void setEngineObject(final T engine, final int fieldId, final Object object) {
        throw unknownField(fieldId);
    }

    private IllegalArgumentException unknownField(final int fieldId) {
        return new IllegalArgumentException(getName() + " has no field with id " + fieldId);
    }
}
