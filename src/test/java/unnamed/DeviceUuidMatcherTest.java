/*
 * Checks that a device matcher accepts a device only when the device's UUID is in the given set.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.util.Set;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import com.drarovan.flt.document.core.master.device.DeviceItem;

class DeviceUuidMatcherTest {
    /**
     * Every proxy method other than getDeviceUuid returns null.
     */
    private static DeviceItem device(final UUID uuid) {
        // The matcher reads only the device's UUID.
        return (DeviceItem) Proxy.newProxyInstance(DeviceItem.class.getClassLoader(),
            new Class<?>[] {DeviceItem.class},
            (proxy, method, args) -> method.getName().equals("getDeviceUuid") ? uuid : null);
    }

    @Test
    void matchesOnlyDevicesWhoseUuidIsInTheSet() {
        final UUID wanted = UUID.randomUUID();
        final Set<UUID> set = Set.of(wanted);
        assertTrue(new DeviceUuidMatcher(set, device(wanted)).matches());
        // A fresh random UUID is not in the one-element set, so that device does not match.
        assertFalse(new DeviceUuidMatcher(set, device(UUID.randomUUID())).matches());
    }
}
