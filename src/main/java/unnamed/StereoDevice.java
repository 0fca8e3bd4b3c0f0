/*
 * Devices accept a device visitor and create a model port for a binding.
 */
package unnamed;

import com.drarovan.ramona.core.ModelNode;

public interface StereoDevice {
    void accept(DeviceVisitor visitor);

    ModelNode createPort(DeviceBinding binding);
}
