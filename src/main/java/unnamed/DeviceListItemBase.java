package unnamed;

import java.util.Objects;
import java.util.UUID;

/**
 * Base of the devices that a device container lists by their device id (ExternalDevice): the
 * container, name, chunk data, device type, channel count and id it is made with, and the UUID it
 * is assigned. Item lists hold such a device by its id; it takes its data over from another of
 * its kind with updateFrom.
 */
public abstract class DeviceListItemBase extends DeviceBaseParent {
    protected DeviceContainer container;
    protected String name;
    protected String chunkData;
    protected DeviceType type;
    protected int channels;
    protected String deviceId;
    private UUID uuid;
    private int uuidIndex;

    protected DeviceListItemBase() {
    }

    /** The first step of a create method: the members the device is made with. */
    protected void initDevice(DeviceContainer container, String name, String chunkData, DeviceType type, int channels, String deviceId) {
        initialize();
        this.container = container;
        this.name = name;
        this.chunkData = chunkData;
        this.type = type;
        this.channels = channels;
        this.deviceId = deviceId;
    }

    /** Gives the device its UUID and the index it is assigned under. */
    protected void assignUuid(UUID uuid, int index) {
        this.uuid = uuid;
        this.uuidIndex = index;
    }

    /** The last step of a create method, once the members are set. */
    public void completeInitialization() {
        finishInit();
    }

    public DeviceContainer getContainer() {
        return container;
    }

    @Override
    public String getName() {
        return name;
    }

    public String getChunkData() {
        return chunkData;
    }

    public DeviceType getDeviceType() {
        return type;
    }

    public int getChannels() {
        return channels;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public UUID getUuid() {
        return uuid;
    }

    public int getUuidIndex() {
        return uuidIndex;
    }

    public abstract DocumentType getDocumentType();

    public abstract String getIconName();

    public abstract boolean isEnabled();

    /** Whether the item list holds this device. */
    public abstract boolean accept(ItemListRef itemList);

    /** Records this device in the item list it was added to. */
    public abstract void acceptAdded(ItemListRef itemList);

    /** Drops this device from the item list it was removed from. */
    public abstract void acceptRemoved(ItemListRef itemList);

    public abstract com.drarovan.flt.device.DeviceProxy getDeviceProxy();

    /**
     * Takes over the name, chunk data, type, channel count and id of the other device; true when
     * any of them differed.
     */
    public boolean updateFrom(DeviceBaseParent source) {
        DeviceListItemBase other = (DeviceListItemBase) source;
        boolean differs = !Objects.equals(other.name, name) || !Objects.equals(other.chunkData, chunkData)
                || other.type != type || other.channels != channels || !Objects.equals(other.deviceId, deviceId);
        if (differs) {
            name = other.name;
            chunkData = other.chunkData;
            type = other.type;
            channels = other.channels;
            deviceId = other.deviceId;
        }
        return differs;
    }
}
