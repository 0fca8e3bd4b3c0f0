package com.drarovan.nitro;

import unnamed.NitroPropertyBase;

/**
 * One property of a Nitro atom, as its "nitro_properties" list holds it (element name
 * "nitro_property"); its kind is {@link NitroPropertyKind}.
 */
public class NitroProperty extends NitroPropertyBase {

    public NitroProperty() {
        super();
    }

    @Override
    public NitroPropertyKind getDescriptor() {
        return NitroPropertyKind.INSTANCE;
    }
}
