/*
 * Adds no members of its own to DeviceExtension; it serves only as a marker type.
 */
package unnamed;

public interface ExtensionMarker extends DeviceExtension {
}
