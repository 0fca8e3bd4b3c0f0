package unnamed;

/**
 * A device state holder that wraps the state of another device (a device inside a container, for
 * example).
 */
public interface DeviceStateWrap extends DeviceStateHolder {
   DeviceState getWrapped();
}
