package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

/**
 * Root of the engine protocol's requests: a model object that is filled in, then frozen and only
 * read from then on.
 * <p>
 * Each kind of request answers its descriptor and its copies under the names its family uses; every
 * such name here leads to the one answer it stands for. The descriptor is the kind's factory, which
 * each kind gives as {@link #getFactory()} or {@link #getItemFactory()}.
 */
public abstract class RequestBase extends ModelObject implements DeviceHandle2 {
    private boolean frozen;

    protected RequestBase() {
    }

    public void freeze() {
        frozen = true;
    }

    public boolean isFrozen() {
        return frozen;
    }

    /**
     * True while the request can still be filled in.
     */
    public boolean isOpen() {
        return !frozen;
    }

    /**
     * The last step of building a request: it is frozen.
     */
    public void completeConstruction() {
        freeze();
    }

    public boolean isConstructed() {
        return isFrozen();
    }

    @Override
    public ItemFactory getItemFactory() {
        return getFactory();
    }

    public ItemDescriptor getItemDescriptor() {
        return (ItemDescriptor) getItemFactory();
    }

    public CompositeRequestTypeBase getCompositeType() {
        return (CompositeRequestTypeBase) getItemFactory();
    }

    public CompositeRequestTypeBase getChildType() {
        return getCompositeType();
    }

    public CompositeRequestTypeBase getBaseType() {
        return getCompositeType();
    }

    public Res createResCopy() {
        return copyResource();
    }

    public Res copyRes() {
        return copyResource();
    }

    public ModelObject createModelCopy() {
        return copyModelObject();
    }

    public ModelObject copyAsModel() {
        return copyModelObject();
    }

    public RequestBase createRequestCopy() {
        return (RequestBase) copyModelObject();
    }

    public RequestBase copyRequest() {
        return createRequestCopy();
    }

    public RequestBase copyAsBase() {
        return createRequestCopy();
    }

    // The hardware-control mapping members (ids 10870, 10967, 10981 and 2824), which the mapping
    // descriptors read and write on a request.

    String hardwareControlId;
    String hardwareControlName;
    String label;
    int mappingColorIndex;

    public String getHardwareControlId() {
        return hardwareControlId;
    }

    public String getHardwareControlName() {
        return hardwareControlName;
    }

    /** Sets the hardware control's name and tells its listeners. */
    public void changeHardwareControlName(final String name) {
        hardwareControlName = name;
        fireMember(10967);
    }

    /** Takes a name that comes from the member's binding: stored, its listeners not told. */
    public void applyHardwareControlName(final String name) {
        hardwareControlName = name;
    }

    public void setHardwareControlNameValue(final ParameterValue listener) {
        getValueListeners(10967).add(listener);
    }

    public void setHardwareControlNameReference(final ParameterValue listener) {
        getValueListeners(10967).remove(listener);
    }

    public String getLabel() {
        return label;
    }

    public void applyLabel(final String label) {
        this.label = label;
    }

    public void setLabelValue(final ParameterValue listener) {
        getValueListeners(10981).add(listener);
    }

    public void setLabelReference(final ParameterValue listener) {
        getValueListeners(10981).remove(listener);
    }

    public int getMappingColorIndex() {
        return mappingColorIndex;
    }

    /** The value of the inherited member 14 stored on the object, or 0 while it has none. */
    public int getInheritedIntValue() {
        final Object value = getMemberValue(14);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    private void fireMember(final int memberId) {
        for (final ParameterValue listener : getValueListeners(memberId)) {
            listener.eventOccurred(this);
        }
    }
}
