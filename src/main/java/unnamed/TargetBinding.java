/*
 * Exposes a device's model object together with its DeviceNode2.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

public interface TargetBinding {
    ModelObject getDevice();

    DeviceNode2 getDeviceNode();
}
