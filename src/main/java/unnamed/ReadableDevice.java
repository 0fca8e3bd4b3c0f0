package unnamed;

/**
 * Marker type over DeviceBase. It declares no members.
 */
public interface ReadableDevice extends DeviceBase {
}
