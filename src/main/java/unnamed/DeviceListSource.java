package unnamed;

/**
 * A device listener that also hands out the list of device slots it follows, as a part selection
 * view ({@link PartSelectionView}) is bound to one.
 */
public interface DeviceListSource extends DeviceListener
{
    /** The slots of the device the listener follows. */
    DeviceSlotList getDeviceList();
}
