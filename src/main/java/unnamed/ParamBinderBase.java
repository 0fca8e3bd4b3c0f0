package unnamed;

import com.drarovan.ramona.core.Res;

import com.drarovan.ramona.core.DataObject;

public abstract class ParamBinderBase extends ObjectBase {

    /**
     * The generated base holds no state of its own to set up; subclasses call it before they bind.
     */
    protected final void initBinder() {
    }

    /** The parameter the binder is bound to, once bind has run. */
    private Component2 parameter;

    /** Binds the binder to the parameter: from now on it is the one it is bound to. */
    protected void bind(final Component2 parameter) {
        this.parameter = parameter;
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
