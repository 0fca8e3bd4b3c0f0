package com.drarovan.nitro;

import com.drarovan.ramona.core.ModelObject;

/**
 * Describes the "nitro_enum_property" type: the properties of an enumeration's type that a compiled
 * program lists (NamedConstant), beside the integer, float and bool ones.
 */
public class EnumPropertyType extends PropertyType {
    public static final EnumPropertyType INSTANCE = new EnumPropertyType();

    private EnumPropertyType() {
        super("nitro_enum_property", 3365);
    }

    @Override
    public Class getInstanceClass() {
        return NamedConstant.class;
    }

    @Override
    protected ModelObject createResourceNode() {
        return new NamedConstant();
    }
}
