package unnamed;

import com.drarovan.flt.document.core.master.device.Device2;

/**
 * The panel of a device chain that shows one kind of device: it selects a device and scrolls it into view.
 */
public interface DeviceChainPanel
{
    void selectDevice(Device2 device);

    void scrollIntoView();
}
