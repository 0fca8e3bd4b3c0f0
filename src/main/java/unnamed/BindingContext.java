/*
 * Hands out a model object and a device node through two getters.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

public interface BindingContext {
    com.drarovan.ramona.core.ModelObject getModelObject();

    DeviceNode getDeviceNode();
}
