package com.drarovan.nitro;

import unnamed.ItemDescriptor;

/**
 * Describes the "nitro_property" type: the properties a Nitro atom holds in its property list, made
 * as {@link NitroProperty} objects.
 */
public class NitroPropertyKind extends ItemDescriptor {

    public static final NitroPropertyKind INSTANCE = new NitroPropertyKind();

    private NitroPropertyKind() {
        super("nitro_property", 35600);
    }

    @Override
    public Class getInstanceClass() {
        return NitroProperty.class;
    }
}
