package unnamed;

import com.drarovan.flt.device.DeviceId;

/**
 * A plug-in as plug-in file metadata tells it, held in a plug-in file's list or standing for a
 * whole multi-plug-in file: the id of the device it loads as.
 */
public interface ComponentRef {
   DeviceId getDeviceTrack();
}
