/*
 * Holds an integer constant with an optional lower and upper bound and turns it into a constant
 * declaration whose value is an integer literal. create sets the property type, applies the name
 * and value, then calls onCreated and, with assertions on, checks the creation state. Each set
 * method stores a value and calls markChanged only when the value really differs, while each load
 * method assigns the field without marking anything. The Minimum and Maximum forms forward to the
 * min and max methods, and copyFrom copies the bounds, flags and value parameter after the base
 * class fields.
 */
package com.drarovan.nitro;

import unnamed.IntegerConstantModel;
import unnamed.ParameterValue;

public class IntegerConstant extends ConstantNode implements IntegerConstantModel {

    public static IntegerConstant create(String name, long value) {
        // The property type is set before the name and value are applied, and onCreated runs only
        // once all three are in place.
        final IntegerConstant c = new IntegerConstant();
        c.setObjectType(IntegerPropertyType.INSTANCE);
        c.initialize(name, value);
        c.onCreated();
        assert ConstantChecks.check(c.creationState());
        return c;
    }

    protected IntegerConstant() {
        super();
    }

    @Override
    public ConstantDeclaration createDeclaration() {
        // Each call builds new declaration and literal nodes from the value held at that moment,
        // so later value changes do not reach a declaration made earlier.
        final IntegerValueExpression v = new IntegerValueExpression(getValue());
        return new ConstantDeclaration(new IntegerLiteralType(), getName(), v);
    }

    private void initialize(String name, long value) {
        super.applyName(name);
        applyValue(value);
    }

    public long getMin() {
        return min;
    }

    public void setMin(final long value) {
        // Only a real change marks the object, so calling setMin(5) twice in a row calls
        // markChanged once.
        if (value != min) {
            min = value;
            markChanged();
        }
    }

    /**
     * Assigns without markChanged, so it can fill the field without the object being flagged as
     * changed.
     */
    public void loadMin(final long value) {
        min = value;
    }

    public long getMax() {
        return max;
    }

    public void setMax(final long value) {
        if (value != max) {
            max = value;
            markChanged();
        }
    }

    public void loadMax(final long value) {
        max = value;
    }

    /**
     * The flag and the bound are stored apart: setMin does not turn on hasMin, and clearing hasMin
     * leaves min as it was.
     */
    public boolean getHasMin() {
        return hasMin;
    }

    public void setHasMin(final boolean value) {
        if (value != hasMin) {
            hasMin = value;
            markChanged();
        }
    }

    public void loadHasMin(final boolean value) {
        hasMin = value;
    }

    public boolean getHasMax() {
        return hasMax;
    }

    public void setHasMax(final boolean value) {
        if (value != hasMax) {
            hasMax = value;
            markChanged();
        }
    }

    public void loadHasMax(final boolean value) {
        hasMax = value;
    }

    /**
     * The bounds under the names the compiled program's records use.
     */
    public void setMinimum(final long value) {
        setMin(value);
    }

    public void setMaximum(final long value) {
        setMax(value);
    }

    public void setHasMinimum(final boolean value) {
        setHasMin(value);
    }

    public void setHasMaximum(final boolean value) {
        setHasMax(value);
    }

    public long getLongValue() {
        return getValue();
    }

    public long getMinimum() {
        return getMin();
    }

    public long getMaximum() {
        return getMax();
    }

    public boolean hasMinimum() {
        return getHasMin();
    }

    public boolean hasMaximum() {
        return getHasMax();
    }

    /**
     * The listener bound to the value property.
     */
    public ParameterValue getValueParameter() {
        return valueParameter;
    }

    /**
     * Unlike the bound setters, this does not call markChanged.
     */
    public void setValueParameter(final ParameterValue parameter) {
        valueParameter = parameter;
    }

    public void loadValueParameter(final ParameterValue parameter) {
        valueParameter = parameter;
    }

    @Override
    protected void onValueChanged(final long oldValue) {
        super.onValueChanged(oldValue);
        markChanged();
    }

    @Override
    public void copyFrom(final com.drarovan.ramona.core.ModelObject original) {
        super.copyFrom(original);
        // The cast throws ClassCastException when original is not an IntegerConstant; the value
        // parameter is the same object afterwards in both constants, since only the reference is
        // assigned.
        final IntegerConstant other = (IntegerConstant) original;
        min = other.min;
        max = other.max;
        hasMin = other.hasMin;
        hasMax = other.hasMax;
        valueParameter = other.valueParameter;
    }

    /**
     * Package-private and starting at zero and false, so a new constant has no active bounds.
     */
    long min = 0;
    long max = 0;
    boolean hasMin = false;
    boolean hasMax = false;
    private ParameterValue valueParameter;
}
