/*
 * Base for device items in which each copy-style method returns a fresh duplicate made by a new
 * DuplicationSession, and each descriptor-style getter returns DeviceState.DEFAULT.
 * createDeviceCopy casts this to DeviceItem, so concrete subclasses must be DeviceItems.
 * DeviceState.DEFAULT likewise has to implement each descriptor type it is returned as.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.DeviceItem;

public abstract class AbstractDeviceBase4 implements ItemBase, TrackableItem2
{
    protected AbstractDeviceBase4() {
    }

    protected final void init() {

    }

    public DeviceItem createDeviceCopy() {

        return (DeviceItem) (new com.drarovan.ramona.core.DuplicationSession()).duplicate((DeviceItem) this);
    }

    public DeviceState getDefaultState()
    {
        return DeviceState.DEFAULT;
    }

    @Override
    public ItemBase copyItem()
    {
        return (ItemBase) createDeviceCopy();
    }

    @Override
    public EngineObjectDescriptor getEngineDescriptor()
    {
        return getDefaultState();
    }

    @Override
    public AbstractBase copyBase() {
        return (AbstractBase) createDeviceCopy();
    }

    @Override
    public AbstractTimeline getTimelineState() {
        return getDefaultState(); }

    @Override
    public TimedContainer copyContainer() {
        return (TimedContainer) createDeviceCopy(); }

    @Override
    public com.drarovan.ramona.core.ModelObject copyModelObject() {
        return (com.drarovan.ramona.core.ModelObject) createDeviceCopy(); }

    @Override
    public ItemFactory getItemFactory() {
        return getDefaultState(); }

    @Override
    public StateDescriptor getStateDescriptor() {
        return getDefaultState(); }

    @Override
    public ItemDescriptor getItemDescriptor() {
        return getDefaultState(); }

    @Override
    public com.drarovan.ramona.core.Res copyResource() {
        return createDeviceCopy(); }

    @Override
    public Object clone()
    {
        // Returns a duplicate from createDeviceCopy instead of calling Object.clone, so Cloneable
        // is not needed.
        return createDeviceCopy();
    }
}
