package com.drarovan.extension.api.project.parameter;

/**
 * A parameter that takes one of a list of values, given by its index.
 */
public interface EnumParameter extends Parameter
{
    void setValue(Integer value);

    Integer getValue();
}
