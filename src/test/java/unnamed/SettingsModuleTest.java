/*
 * Registers the settings module twice with one registry and checks that it appears once, under its
 * name, and knows that registry.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

class SettingsModuleTest {

    @Test
    void aModuleIsRegisteredOncePerRegistryAndKnowsItsRegistry() {
        final LayerEvents registry = new LayerEvents();
        SettingsModule.register(registry);
        // The repeated registration adds nothing, so the size stays at one.
        SettingsModule.register(registry);
        assertEquals(1, registry.size());
        final ModuleBase module = (ModuleBase) registry.findModule("settings");
        assertSame(registry, module.getRegistry());
        assertEquals("settings", module.getName());
    }
}
