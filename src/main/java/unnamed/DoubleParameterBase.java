package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The document-model level of a double parameter that AbstractDoubleParameter2 extends: a model
 * object whose descriptor is an {@link AbstractDoubleParameterType}. (The name AbstractDoubleParameter
 * is the progress task, an AsyncTask; AbstractDoubleParameter2 is the one class that
 * uses it as this level.)
 */
public abstract class DoubleParameterBase extends ModelObject {

    protected DoubleParameterBase() {
    }

    /** The parameter's type, as its subclass's unit gives it. */
    public abstract AbstractDoubleParameterType getAbstractDoubleParameterType();

    /** A copy of the parameter, as this level's type. */
    public abstract DoubleParameterBase copyAsAbstractDoubleParameter();

    /** A parameter handle on the value property, for recording and listening. */
    public abstract com.drarovan.ramona.core.DoubleValueParameter createValueHandle();

    /** A parameter handle on the modulation property. */
    public abstract com.drarovan.ramona.core.DoubleValueParameter createModulationHandle();

    /*
     * The same copy and type as the levels above this one (the order of AbstractDoubleParameter2's
     * overrides): the Parameter with its ValueNodeType, and the resource.
     */
    public com.drarovan.ramona.core.Res copyAsResource() {
        return copyAsAbstractDoubleParameter();
    }

    public Parameter copyAsParameter() {
        return (Parameter) copyAsAbstractDoubleParameter();
    }

    public ValueNodeType getValueNodeType() {
        return (ValueNodeType) getAbstractDoubleParameterType();
    }

    /** The parameter's type at the parameter level, as the subclass's unit gives it. */
    public abstract DoubleParameterKind getParameterType();

    public com.drarovan.ramona.core.ValueNode copyAsValueNode() {
        return (com.drarovan.ramona.core.ValueNode) copyAsAbstractDoubleParameter();
    }

    /** The object that holds this parameter: its parent in the document tree. */
    public Object getParentObject() {
        return this.getParent();
    }
}
