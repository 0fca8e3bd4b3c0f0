/*
 * Adapts a device to many model-facing accessor interfaces by sending every accessor to one of two
 * hooks. Accessors that return a model object, resource, target, item or link go to the abstract
 * getCoreDevice, which subclasses supply. Descriptor, widget, spec and factory accessors go to
 * requireDevice. A subclass must implement getCoreDevice, and must override requireDevice if those
 * descriptor-side accessors are to return rather than throw.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class AbstractDeviceBase extends MultisampleZone implements DeviceHandle {
    protected AbstractDeviceBase() {
    }

    protected final void doNothing() {}

    /**
     * The single object behind the model-side accessors below; each of them asks for it again on
     * every call rather than caching it.
     */
    public abstract SelectableTrackBase getCoreDevice();

    /**
     * Throws IllegalStateException unless a subclass overrides it. So getDescriptor,
     * getListWidget, getItemType, getCellWidget, getWidgetSpec, getSpec, getItemDescriptor and
     * getFactory all fail on a class that keeps this version.
     */
    public SelectableTrackDescriptor requireDevice() {
        throw new IllegalStateException();
    }

    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();
    }

    @Override
    public ItemDescriptor getDescriptor() {
        return requireDevice();
    }

    @Override
    public Res getResource() {
        return getCoreDevice();
    }

    @Override
    public MultisampleZoneListWidget getListWidget() {
        return requireDevice();
    }

    @Override
    public MultisampleZone getDelegate() {
        return getCoreDevice();
    }

    @Override
    public BaseItemType getItemType() {
        return requireDevice();
    }

    @Override
    public BaseItem getItem() {
        return getCoreDevice();
    }

    @Override
    public CellWidgetBase getCellWidget() {
        return requireDevice();
    }

    @Override
    public ItemAccess getItemAccess() {
        return getCoreDevice();
    }

    @Override
    public WidgetSpec getWidgetSpec() {
        return requireDevice();
    }

    @Override
    public Target getTarget() {
        return getCoreDevice();
    }

    @Override
    public AbstractSpec getSpec() {
        return requireDevice();
    }

    @Override
    public ItemLink getItemLink() {
        return getCoreDevice();
    }

    @Override
    public ModelObject getValue() {
        return getCoreDevice();
    }

    @Override
    public ModelObject getModelObject() {
        return getCoreDevice();
    }

    @Override
    public ModelObject getTargetRef() {
        return getCoreDevice();
    }

    @Override
    public ModelObject getParentRef() {
        return getCoreDevice();
    }

    @Override
    public AbstractDeviceBase getDeviceBase() {
        return getCoreDevice();
    }

    @Override
    public ItemDescriptor getItemDescriptor() {
        return requireDevice();
    }

    @Override
    public ItemFactory getFactory() {
        return requireDevice();
    }

    @Override
    public Object clone() {
        return getCoreDevice();
    }
}
