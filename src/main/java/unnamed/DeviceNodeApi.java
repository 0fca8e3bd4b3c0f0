package unnamed;

import com.drarovan.ramona.core.ModelNode;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Resource;

/**
 * A device node as its users see it: the host it lives in, and its editable and frozen forms in
 * the roles the model gives them.
 */
public interface DeviceNodeApi {
    DeviceHost getHost();

    AbstractDescriptor frozenDescriptor();

    Resource editableResource();

    FrozenModelNode frozenModelNode();

    ModelNode editableModelNode();

    FrozenModelElement frozenElement();

    ModelElement editableElement();

    /** The frozen form in its widget role; each node gives it as its own frozen type. */
    <T> T frozenWidget();

    ModelContext editableContext();

    AbstractSpec frozenSpec();

    ItemLink editableLink();

    ModelObject editableObject();

    ItemFactory frozenFactory();
}
