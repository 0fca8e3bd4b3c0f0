package unnamed;

/**
 * Marker type for DeviceBase devices. It declares no members.
 */
public interface ReadableDevice {
}
