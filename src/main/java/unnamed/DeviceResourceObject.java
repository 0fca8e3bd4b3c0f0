/*
 * Declares only abstract members: lookups for the descriptor, factory and category descriptor, and
 * copy methods that each return a different type.
 */
package unnamed;

import com.drarovan.ramona.core.Res;

import com.drarovan.ramona.core.ModelObject;

/**
 * Subclasses supply every member, including what each copy method returns.
 */
public abstract class DeviceResourceObject extends com.drarovan.ramona.core.ModelObject {

    public abstract ItemDescriptor getDescriptor();

    public abstract com.drarovan.ramona.core.Res copyResource();

    public abstract CategoryFilterBase getCategoryDescriptor();

    public abstract DeviceResourceObject copyDeviceObject();

    public abstract ResourceDescriptor getResourceDescriptor();

    public abstract ResourceNode copyResourceNode();

    public abstract ResourceRef3 getResourceRef();

    public abstract DeviceRef copyDeviceRef();

    public abstract com.drarovan.ramona.core.ModelObject copyModelObject();

    public abstract ItemFactory getFactory();
}
