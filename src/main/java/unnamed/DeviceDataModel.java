/*
 * A model contract that pairs each type accessor with a copy method: descriptor with resource,
 * device model, component, element and node. It also offers a plain model-object copy and an item
 * factory.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public interface DeviceDataModel {
    ItemDescriptor getDescriptor();

    Res copyResource();

    DeviceModelType getDeviceModelType();

    DeviceModel copyDeviceModel();

    ComponentType getComponentType();

    ComponentModel copyComponentModel();

    ElementType getElementType();

    ElementModel copyElementModel();

    DeviceModelType getNodeType();

    NodeModel copyNodeModel();

    ModelObject copyModelObject();

    ItemFactory getItemFactory();
}
