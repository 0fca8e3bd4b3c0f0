/*
 * Marker interface that adds no members to DeviceCallback.
 */
package unnamed;

public interface DeviceHook extends DeviceCallback {}
