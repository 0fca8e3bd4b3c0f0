package unnamed;

/**
 * A value that selects a device (TrackDeviceSelector). No member is called through this type.
 */
public interface DeviceSettingValue
{
}
