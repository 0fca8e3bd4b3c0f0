/*
 * Declares an interface of getters that pair a type with a model for processors, nodes,
 * containers, structures and properties, next to a descriptor, resource, property views, model
 * object and item factory.
 */
package unnamed;

import com.drarovan.ramona.core.Res;


import com.drarovan.ramona.core.ModelObject;

public interface EffectHolder {

    ItemDescriptor getItemDescriptor();

    Res asResource();

    PropertyBase getPropertyBase();

    PropertyNode getPropertyNode();

    ProcessorType getProcessorType();

    ProcessorModel getProcessorModel();

    NodeType getNodeType();

    NodeModel getNodeModel();

    ContainerType getContainerType();

    ContainerModel getContainerModel();

    StructureType getStructureType();

    StructureModel getStructureModel();

    /**
     * EffectDefinition also implements PropertyBase, ProcessorType and StructureType and extends
     * ContainerType, so its one instance can answer several of these getters.
     */
    EffectDefinition getPropertiesDefinition();

    PropertiesModel getPropertiesModel();

    ModelObject getModelObject();

    ItemFactory getItemFactory();
}
