package unnamed;

/**
 * Told when the device it lies in has changed.
 */
public interface DeviceListener extends SourceBase
{
    void onDeviceChanged();
}
