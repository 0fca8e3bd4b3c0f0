package com.drarovan.nitro;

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
}
