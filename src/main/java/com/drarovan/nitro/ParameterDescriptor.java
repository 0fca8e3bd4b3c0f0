package com.drarovan.nitro;

/**
 * Model descriptor of a Nitro parameter (a program property with a numeric value).
 */
public abstract class ParameterDescriptor extends PropertyType {
    protected ParameterDescriptor(final String name, final int id) {
        super(name, id);
    }
}
