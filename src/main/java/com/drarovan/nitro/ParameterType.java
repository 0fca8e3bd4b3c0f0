package com.drarovan.nitro;

import unnamed.DoubleSetting2;

/**
 * The descriptor of the float parameters; DEFAULT is the one they use.
 */
public class ParameterType extends ParameterDescriptor {
    public static final ParameterType DEFAULT = new ParameterType("nitro_float_property", 3369);

    protected ParameterType(final String name, final int id) {
        super(name, id);
    }

    @Override
    public Class getInstanceClass() {
        return NamedFloatConstant.class;
    }

    @Override
    protected com.drarovan.ramona.core.ModelObject createResourceNode() {
        return new NamedFloatConstant();
    }

    private static DoubleSetting2 valueProperty = null;

    /**
     * The value member of the float parameters (id 9970, beside the integer properties' 9969 and
     * the boolean ones' 9971), created on first use and then shared.
     */
    public DoubleSetting2 getValueProperty() {
        if (valueProperty == null) {
            valueProperty = new DoubleSetting2("value", 9970, DEFAULT, null, 394, -Double.MAX_VALUE, Double.MAX_VALUE);
        }
        return valueProperty;
    }
}
