package unnamed;

import com.drarovan.flt.document.core.master.device.MasterDeviceOwner;

/**
 * What runs against the master device owner that ModeHelper.addToDeviceMaster found.
 */
public interface MasterDeviceCallback {
   void addToMaster(MasterDeviceOwner owner);
}
