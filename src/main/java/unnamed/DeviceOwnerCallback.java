package unnamed;

import com.drarovan.flt.document.core.master.device.DeviceDescriptor;
import com.drarovan.flt.document.core.master.device.DeviceOwner;

/**
 * What adds a device to the device owner that ModeHelper.addToDeviceMaster found for it.
 */
public interface DeviceOwnerCallback {
   void addDevice(DeviceOwner owner, DeviceDescriptor device);
}
