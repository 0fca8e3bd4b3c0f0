/*
 * Through create, sets a plugin device type's id and display name and then registers the factory.
 * createDevice and newDevice each return a new PluginDevice built from the stored deviceId.
 */
package unnamed;

import com.drarovan.flt.device.DeviceTrack;
import com.drarovan.flt.device.PluginDevice;

public class PluginDeviceFactory extends DeviceFactoryBase implements DeviceProvider {

  public static PluginDeviceFactory create (final String id, final String displayName) {
    final PluginDeviceFactory result = new PluginDeviceFactory();
    result.init (id, displayName);
    result.register();
    assert Checks.check (result.isRegistered());
    return result;
  }

  protected PluginDeviceFactory() {
  }

  /**
   * Final, so subclasses cannot change how the id and name are set.
   */
  protected final void init (final String id,final String displayName) {
    super.setId(id);
    setName (displayName);
  }

  public PluginDevice createDevice() {
    return new PluginDevice (deviceId);
  }

  public DeviceTrack newDevice() {
    return createDevice();
  }
}
