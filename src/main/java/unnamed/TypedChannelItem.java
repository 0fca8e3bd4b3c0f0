package unnamed;

/**
 * The item with an audio type, channel count and label that AbstractTypedItem is the base of; the
 * copies its createDescriptor builds are TypedChannelItems, and each stands as the device
 * reference the base's copy bridges hand out.
 */
public abstract class TypedChannelItem extends AbstractTypedItem implements DeviceRef {
}
