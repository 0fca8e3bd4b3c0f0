package unnamed;

/**
 * An owner of device lists (a device chain, as a track gives it) that a ChainDeviceList tells when it
 * has been added to it, removed from it, or when its devices have changed.
 */
public interface DeviceOwner {
   void deviceListAdded(ChainDeviceList list);

   void deviceListRemoved(ChainDeviceList list);

   void deviceListChanged(ChainDeviceList list);
}
