/*
 * Marker interface adding no members to DeviceViewProvider.
 */
package unnamed;

public interface DeviceViewMarker extends DeviceViewProvider {
}
