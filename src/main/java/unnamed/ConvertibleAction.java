package unnamed;

import com.drarovan.ramona.core.ModelNode;
import com.drarovan.ramona.core.ModelObject;

/**
 * An action that stands for a device setting: its descriptor, its preset, and the forms it takes
 * as node, action, handler, model object and item factory.
 */
public interface ConvertibleAction {
    AbstractDescriptor getDescriptor();

    ModelNode asModelNode();

    NoteSourcePreset toPreset();

    DeviceSetting asBaseAction();

    DescriptorNode asDescriptorNode();

    AbstractEventHandler asEventHandler();

    ModelObject asModelObject();

    ItemFactory getItemFactory();

    Object clone();
}
