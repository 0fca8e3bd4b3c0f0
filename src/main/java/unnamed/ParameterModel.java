/*
 * Extends Callback with getters for a model's item, object and engine object descriptors, its
 * component type and its item factory, and methods that return copies of it as several types.
 */
package unnamed;

import unnamed.ModuleRegistry.Key;

import com.drarovan.ramona.core.Res;

import com.drarovan.ramona.core.ModelObject;

public interface ParameterModel extends com.drarovan.ramona.core.Callback {

    ItemDescriptor getItemDescriptor();

    Res createResourceCopy();

    ObjectDescriptor getObjectDescriptor();

    BaseParameter createParameterCopy();

    ComponentType getComponentType();

    Bounded createBoundedCopy();

    EngineObjectDescriptor getEngineObjectDescriptor();

    AbstractBase createBaseCopy();

    ModelObject duplicateObject();

    ItemFactory getItemFactory();

    /**
     * Binds a ModuleRegistry key to the given module binding.
     */
    void bind(Key key, AbstractModuleBinding abstractModuleBinding);
}
