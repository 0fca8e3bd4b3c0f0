package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Resource;
import com.drarovan.ramona.core.ModelNode;

/**
 * Device node that lives in a DeviceView. All editable accessors forward to getPresetBase, and all
 * frozen ones to getUnavailable.
 */
public abstract class DeviceNode extends BaseItem implements DeviceNodeApi {

    protected DeviceNode() {
    }

    protected final void finishInit() {
    }

    public abstract EditableDeviceNode getPresetBase();

    /**
     * Has no frozen form unless a subclass overrides this, so every frozen accessor below throws.
     */
    public FrozenDeviceNode getUnavailable() {
        throw new IllegalStateException();
    }

    /**
     * The cast fails if the owner is not a DeviceView.
     */
    public DeviceView getDeviceView() {
        return (DeviceView) super.getOwner();
    }

    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();
    }

    @Override
    public ClipTrackEngine getOwner() {
        return getDeviceView();
    }

    @Override
    public AbstractDescriptor frozenDescriptor() {
        return getUnavailable();
    }

    @Override
    public DeviceHost getHost() {
        return getDeviceView();
    }

    @Override
    public Resource editableResource() {
        return getPresetBase();
    }

    @Override
    public FrozenModelNode frozenModelNode() {
        return getUnavailable();
    }

    @Override
    public ModelNode editableModelNode() {
        return getPresetBase();
    }

    @Override
    public FrozenModelElement frozenElement() {
        return getUnavailable();
    }

    @Override
    public ModelElement editableElement() {
        return getPresetBase();
    }

    @Override
    public WidgetBase frozenWidget() {
        return getUnavailable();
    }

    @Override
    public ModelContext editableContext() {
        return getPresetBase();
    }

    @Override
    public AbstractSpec frozenSpec() {
        return getUnavailable();
    }

    @Override
    public ItemLink editableLink() {
        return getPresetBase();
    }

    @Override
    public ModelObject editableObject() {
        return getPresetBase();
    }

    @Override
    public ItemFactory frozenFactory() {
        return getUnavailable();
    }

    /**
     * Returns the editable preset node rather than a copy.
     */
    @Override
    public Object clone(){
        return getPresetBase();
    }
}
