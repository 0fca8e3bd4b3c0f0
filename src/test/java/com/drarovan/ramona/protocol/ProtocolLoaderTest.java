/*
 * Checks that the loader singleton holds a module named ramona_protocol, owned by the loader and
 * without a parent, whose 98 definitions include Element1. It also checks that registering the
 * protocol module a second time does not change the loader's module count.
 */
package com.drarovan.ramona.protocol;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import unnamed.Element1;
import unnamed.ModuleBase;

class ProtocolLoaderTest {

    @Test
    void loaderRegistersTheProtocolModuleOnceAndSetsItsElementsUp() {
        final ProtocolLoader loader = ProtocolLoader.getInstance();
        final ModuleBase module = (ModuleBase) loader.findModule("ramona_protocol");
        assertSame(loader, module.getOwner());
        assertNull(module.getParent());
        assertTrue(module.getDefinitions().contains(Element1.INSTANCE));
        assertEquals(98, module.getDefinitions().size());
        // By the time the module is found, Element1 is expected to have run through its passes to
        // STOPPED.
        assertEquals(ProtocolElement.State.STOPPED, Element1.INSTANCE.getState());
        final int modules = loader.size();
        // The size taken before this second registration must be unchanged after it.
        ProtocolModule.register(loader);
        assertEquals(modules, loader.size());
    }
}
