/*
 * An info provider that also supplies a device and its panel.
 */
package unnamed;

public interface DeviceInfoProvider extends InfoProvider
{
    com.drarovan.flt.device.Device getDevice();

    
    DevicePanel getPanel();

}
