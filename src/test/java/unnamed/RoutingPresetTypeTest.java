/*
 * Checks that an item registered with the routing preset type on a note destination preset hears
 * the bus configurations change, and that it stops hearing once removed.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import com.drarovan.ramona.core.Res;

class RoutingPresetTypeTest {
    @Test
    void anItemAddedToTheBusConfigurationsHearsTheirChange() {
        final HardwareNoteDestinationPreset preset = new HardwareNoteDestinationPreset();
        final int[] heard = new int[1];
        // A dynamic proxy implements both listener interfaces. It counts eventOccurred calls,
        // answers equals by identity so that removal can match it, and returns null for any other
        // method.
        final ActionRef item = (ActionRef) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] { ActionRef.class, ParameterValue.class }, (proxy, method, args) -> {
                if (method.getName().equals("eventOccurred")) {
                    heard[0]++;
                }
                return method.getName().equals("equals") ? proxy == args[0] : null;
            });

        RoutingPresetType.INSTANCE.addItem((Res) preset, 4520, item);
        preset.clearBusConfigurations();
        // Clearing the bus configurations reaches the registered item once.
        assertEquals(1, heard[0]);

        RoutingPresetType.INSTANCE.removeItem((Res) preset, 4520, item);
        preset.clearBusConfigurations();
        // After removal the count stays at one.
        assertEquals(1, heard[0]);
    }
}
