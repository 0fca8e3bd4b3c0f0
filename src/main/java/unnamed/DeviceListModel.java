package unnamed;

/**
 * The device list that AbstractDeviceList2's createDefault makes: the list class itself, under its
 * generated base.
 */
public abstract class DeviceListModel extends AbstractDeviceList2 {
}
