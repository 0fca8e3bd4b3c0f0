package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

/**
 * Base of the model objects that wrap a component while it is built.
 */
public abstract class WrapperBase extends ModelObject {
    public abstract ItemDescriptor getDescriptor();

    public abstract Res getResource();

    public abstract DescriptorType getDescriptorType();

    public abstract WrapperBase getWrapperBase();

    public abstract ValueHolder getValueHolder();

    public abstract DataSource getDataSource();

    public abstract ModelObject getOwnedResource();

    public abstract ItemFactory getOwned();

    public abstract void complete();

    public abstract boolean getComponent();
}
