/*
 * Gives access to the DeviceSource of a preset device filter section.
 */
package unnamed;

public interface PresetDevicesFilterSection {
    DeviceSource getDeviceSource();
}
