package unnamed;

/**
 * The device object that AbstractDeviceBase5 is the base of, described by a DeviceKind; its copies
 * are DeviceKindObjects.
 */
public abstract class DeviceKindObject extends AbstractDeviceBase5 {
}
