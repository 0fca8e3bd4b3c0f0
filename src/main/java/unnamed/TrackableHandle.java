/*
 * Adds no members to DeviceStateHolder; it gives the type another name.
 */
package unnamed;

public interface TrackableHandle extends DeviceStateHolder {}
