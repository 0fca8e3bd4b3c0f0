/*
 * Marker interface that extends DeviceExtensionBase without adding any members.
 */
package unnamed;

public interface FltDeviceExtension extends DeviceExtensionBase {
}
