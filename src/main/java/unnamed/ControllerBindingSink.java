/*
 * Takes two indices, a model object and a device node per bind.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

public interface ControllerBindingSink {
    void bind(int index, int index2, ModelObject modelObject, DeviceNode deviceNode);
}
