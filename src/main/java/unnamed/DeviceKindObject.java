package unnamed;

/**
 * The device object that AbstractDeviceBase5 is the base of, described by a DeviceKind; its copies
 * are DeviceKindObjects, each one also the handle the base hands out.
 */
public abstract class DeviceKindObject extends AbstractDeviceBase5 implements Handle {
}
