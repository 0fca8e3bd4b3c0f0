/*
 * Empty interface with no members; SampleDeviceHandle implements it alongside DeviceHandle.
 */
package unnamed;

public interface SampleHandle {
}
