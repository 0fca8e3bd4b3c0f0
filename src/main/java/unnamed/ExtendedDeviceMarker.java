/*
 * Marker interface extending DeviceMarker without adding any methods.
 */
package unnamed;

public interface ExtendedDeviceMarker extends DeviceMarker {
}
