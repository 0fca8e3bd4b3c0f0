package com.drarovan.nitro;

import unnamed.ItemDescriptor;
import unnamed.PortDefinition;

/**
 * Describes the "port_definition" type of the Nitro cache: the port definitions a compiled program
 * declares, a kind of the descriptor of ports as such.
 */
public class PortDefinitionSpec extends ItemDescriptor {

    public static final PortDefinitionSpec INSTANCE = new PortDefinitionSpec();

    private PortDefinitionSpec() {
        super("port_definition", 26150);
        setSuperDescriptor(PortDefinition.INSTANCE);
    }
}
