/*
 * Marker interface adding no members to DeviceResource.
 */
package unnamed;

public interface DeviceResourceMarker extends DeviceResource {
}
