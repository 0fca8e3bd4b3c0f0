package unnamed;

import com.drarovan.ramona.core.Res;

import com.drarovan.ramona.core.DataObject;

public abstract class ParamBinderBase {

    /**
     * The generated base holds no state of its own to set up; subclasses call it before they bind.
     */
    protected final void initBinder() {
    }

    public abstract void dispose();

    public abstract boolean isDisposed();

    public abstract boolean isAttached();

    public abstract ItemDescriptor getItemDescriptor();

    public abstract Res getResource();

    public abstract DescriptorBase getDescriptorBase();

    public abstract AbstractParamBinder getBinder();

    public abstract TypedDescriptor getTypedDescriptor();

    public abstract ObjectBase getObjectBase();

    public abstract DataObject getDataObject();

    public abstract ClassDescriptor getClassDescriptor();
}
