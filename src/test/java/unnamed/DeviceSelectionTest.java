package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.drarovan.ramona.core.DocumentObject;
import java.lang.reflect.Proxy;

import org.junit.jupiter.api.Test;

class DeviceSelectionTest {

    private static DocumentObject device() {
        return (DocumentObject) Proxy.newProxyInstance(DocumentObject.class.getClassLoader(),
            new Class<?>[] {DocumentObject.class},
            (proxy, method, args) -> method.getName().equals("equals") ? proxy == args[0]
                : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : null);
    }

    @Test
    void addedDevicesCountOnceAndOnlyAfterCommit() {
        final DeviceSelection selection = new DeviceSelection();
        final DocumentObject device = device();
        selection.add(device);
        // A track selects its first device only while the selection is empty: size() must not
        // see the staged device before the commit.
        assertEquals(0, selection.size());
        selection.commit();
        selection.add(device);
        selection.commit();
        assertEquals(1, selection.size());
    }
}
