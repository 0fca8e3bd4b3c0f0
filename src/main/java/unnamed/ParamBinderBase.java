package unnamed;

import com.drarovan.ramona.core.Res;

import com.drarovan.ramona.core.DataObject;

public abstract class ParamBinderBase {

    /**
     * The generated base holds no state of its own to set up; subclasses call it before they bind.
     */
    protected final void initBinder() {
    }

    private boolean disposed;

    /** Lets the binder go: from now on it is disposed. */
    public void dispose() {
        disposed = true;
    }

    public boolean isDisposed() {
        return disposed;
    }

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
