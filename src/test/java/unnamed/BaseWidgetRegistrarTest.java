/*
 * Registers the base widgets module twice into one LayerEvents registry and expects a single
 * module named "base_widgets" that is bound back to that registry.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import org.junit.jupiter.api.Test;

class BaseWidgetRegistrarTest {
    @Test
    void theBaseWidgetsModuleIsRegisteredOncePerRegistry() {
        final LayerEvents registry = new LayerEvents();
        BaseWidgetRegistrar.register(registry);
        // The second registration must not add another module, so the size stays 1.
        BaseWidgetRegistrar.register(registry);
        assertEquals(1, registry.size());
        assertNotNull(registry.findModule("base_widgets"));
        assertEquals(registry, ((ModuleBase) registry.findModule("base_widgets")).getLayerEvents());
    }
}
