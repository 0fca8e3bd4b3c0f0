package unnamed;

import com.drarovan.flt.document.core.master.device.ChainDevice;

import java.util.List;

/**
 * A device chain as AbstractDeviceChain implements it: its root device, its devices by index and
 * its items. The name DeviceChain stays with the chain class.
 */
public interface DeviceChainContract {
    ChainDevice getRootDevice();

    ChainDevice getDevice(int n);

    List getItems();
}
