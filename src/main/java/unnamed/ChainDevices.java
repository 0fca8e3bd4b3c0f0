package unnamed;

import com.drarovan.flt.document.core.master.device.NestedDeviceChain;

import java.util.ArrayList;
import java.util.List;

/**
 * The device list {@link DeviceList#of(List)} makes: a list over the given devices (a chain's
 * children), read in their order; its default is an empty one.
 */
public class ChainDevices extends DeviceListModel {
    private final List devices;

    public ChainDevices(final List devices) {
        this.devices = devices;
    }

    @Override
    public List getChildren() {
        return devices;
    }

    @Override
    public NestedDeviceChain getChildAt(int n) {
        return (NestedDeviceChain) devices.get(n);
    }

    @Override
    public DeviceListModel createDefault() {
        return new ChainDevices(new ArrayList());
    }
}
