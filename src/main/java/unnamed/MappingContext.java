/*
 * Gives a mapping its model object, device node and change listener.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

public interface MappingContext {
    ModelObject getModelObject();

    DeviceNode2 getDeviceNode();

    ChangeListener getChangeListener();
}
