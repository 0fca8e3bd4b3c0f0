package unnamed;

/**
 * A device's handle as the device factories create it. Named bindings attach to it: each one registers
 * itself under a field of the handle's descriptor.
 */
public interface DeviceHandleImpl extends DeviceHandle {

    void register(Object field, Object value);
}
