package unnamed;

/**
 * What a device (AbstractDevice) hands its marker and display work to; the device attaches it
 * under the key of its display settings once it is made or loaded.
 */
public interface DeviceDelegate extends Marker7 {
    void attach(String key, AbstractDevice device);
}
