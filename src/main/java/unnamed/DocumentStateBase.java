/*
 * Abstract base for a document-state model object: its copy overrides (copyResource,
 * copyDeviceDescriptor, copyRecord, copyModelObject and clone) all return copyState, and its
 * descriptor getters (getItemDescriptor, getFallbackProvider, getMasterSource and getItemFactory)
 * all return getDefaultState.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

public abstract class DocumentStateBase extends DeviceDescriptor implements DescribedObject {

    protected DocumentStateBase() {
    }

    protected final void initialize() {
    }

    /**
     * The duplicate is made in a new DuplicationSession created on each call, so separate calls
     * never share a session.
     */
    public DocumentStateBase copyState() {
        return (DocumentStateBase) new com.drarovan.ramona.core.DuplicationSession().duplicate(this);
    }

    /**
     * Returns the one shared CopyableResourceDescriptor instance. All four descriptor getters
     * below read through this method, so overriding it changes every one of them.
     */
    public CopyableResourceDescriptor getDefaultState() {
        return CopyableResourceDescriptor.INSTANCE;
    }

    @Override
    public ItemDescriptor getItemDescriptor() {
        return this.getDefaultState();
    }

    @Override
    public com.drarovan.ramona.core.Res copyResource() {
        return this.copyState();
    }

    @Override
    public FallbackProvider getFallbackProvider() {
        return this.getDefaultState();
    }

    @Override
    public DeviceDescriptor copyDeviceDescriptor() {
        return this.copyState();
    }

    @Override
    public MasterSource getMasterSource() {
        return this.getDefaultState();
    }

    @Override
    public BaseRecord copyRecord() {
        return this.copyState();
    }

    @Override
    public ModelObject copyModelObject() {
        return this.copyState();
    }

    @Override
    public ItemFactory getItemFactory() {
        return this.getDefaultState();
    }

    /**
     * Returns a session-made duplicate from copyState instead of calling super.clone, so no
     * CloneNotSupportedException can arise here.
     */
    @Override
    public Object clone() {
        return this.copyState();
    }
}
