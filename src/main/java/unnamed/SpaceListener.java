package unnamed;

/**
 * An integer value that a device puts out for controllers to read.
 */
public interface SpaceListener extends DeviceOutputValue {
    KeyHandle getIntegerValue();
}
