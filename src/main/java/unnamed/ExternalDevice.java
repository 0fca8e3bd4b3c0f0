/*
 * A device list item that adds only an enabled flag to what DeviceListItemBase stores. The create
 * method builds it in a fixed order: the base init, then a UUID, then the flag, then
 * completeInitialization, and last a consistency assert. Membership in an item list is keyed by
 * deviceId. updateFrom copies the flag from another ExternalDevice and reports whether anything
 * changed.
 */
package unnamed;

import java.util.UUID;

/**
 * A device whose only extra state beyond DeviceListItemBase is an enabled flag; item-list membership is
 * keyed by deviceId.
 */
public class ExternalDevice extends DeviceListItemBase implements DeviceProvider {
    /**
     * Set only by init and updateFrom.
     */
    private boolean enabled;

    /**
     * completeInitialization runs only after every field, the UUID included, is set, and the
     * consistency check runs after that.
     */
    public static ExternalDevice create(DeviceContainer parent, String state, String chunkData, DeviceType deviceType, int channels, String identifier, UUID uuid, boolean enabled) {
        ExternalDevice device = new ExternalDevice();
        device.init(parent, state, chunkData, deviceType, channels, identifier, uuid, enabled);
        device.completeInitialization();
        assert AssertUtil.check(device.isConsistent());
        return device;
    }

    protected ExternalDevice() {
    }

    /**
     * The base fields are set before the UUID is assigned. The second argument to assignUuid is
     * passed as the literal 0.
     */
    protected final void init(DeviceContainer parent, String state, String chunkData, DeviceType deviceType, int channels, String identifier, UUID uuid, boolean enabled) {
        super.initDevice(parent, state, chunkData, deviceType, channels, identifier);
        assignUuid(uuid, 0);
        this.enabled = enabled;
    }

    @Override
    public DocumentType getDocumentType() {
        return DocumentType.DRAROVAN_DEVICE;
    }

    @Override
    public String getIconName() {
        return DeviceIcons.iconFor(container, name, type, deviceId);
    }

    /**
     * Builds a new proxy on each call from deviceId.
     */
    public com.drarovan.flt.device.DrarovanDeviceProxy getDevice() {
        return new com.drarovan.flt.device.DrarovanDeviceProxy(deviceId, 0);
    }

    /**
     * This method and the two after it all use deviceId, so devices with the same id are treated
     * as one entry in a list.
     */
    @Override
    public boolean accept(ItemListRef itemList) {
        return itemList.contains(deviceId);
    }

    @Override
    public void acceptAdded(ItemListRef itemList) {
        itemList.add(deviceId);
    }

    @Override
    public void acceptRemoved(ItemListRef itemList) {
        itemList.remove(deviceId);
    }

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Returns true if the base update changed anything or the flag differs. Example: the base
     * returns false and the enabled flags differ, so the flag is copied and the result is true.
     * The source must be an ExternalDevice, or the cast throws.
     */
    @Override
    public boolean updateFrom(DeviceBaseParent source) {
        boolean changed = super.updateFrom(source);
        ExternalDevice other = (ExternalDevice) source;
        if (other.enabled != this.enabled) {
            this.enabled = other.enabled;
            changed = true;
        }
        return changed;
    }

    @Override
    public com.drarovan.flt.device.DeviceProxy getDeviceProxy() {
        return getDevice();
    }
}
