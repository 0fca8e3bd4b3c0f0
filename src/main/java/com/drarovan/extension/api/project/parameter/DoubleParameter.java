package com.drarovan.extension.api.project.parameter;

/**
 * A parameter with a continuous value.
 */
public interface DoubleParameter extends Parameter
{
    Double getValue();

    /**
     * Sets the value given in the unit.
     */
    void setValue(double value, Unit unit);

    /**
     * The value converted to the unit.
     */
    double getValue(Unit unit);
}
