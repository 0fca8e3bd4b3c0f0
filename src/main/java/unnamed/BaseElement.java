package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class BaseElement {
    public abstract void dispose();

    public abstract com.drarovan.ramona.core.BooleanValueParameter getStore();

    public abstract ItemDescriptor getDescriptor();

    public abstract com.drarovan.ramona.core.Res asResource();

    public abstract BaseDescriptor getParent();

    public abstract BaseElement asBase();

    public abstract BindingSpec getSpec();

    public abstract Binding getBinding();

    public abstract MappingAction getMappingAction();

    public abstract DeviceMapping getInfo();

    public abstract com.drarovan.ramona.core.ModelObject getResult();

    public abstract ItemFactory getFlags();

    public abstract boolean isDisposed();

    public abstract boolean isWritable();
}
