package unnamed;

import com.drarovan.flt.document.core.master.device.Device2;

/**
 * A chain of devices as the widgets and controller proxies that show it see it: its devices in
 * order, the track info it is shown with, and making it the active chain.
 */
public interface DeviceChainModel {
    int getDeviceCount();

    Device2 getDevice(int index);

    TrackInfo getTrackInfo();

    /** Makes this the chain that device commands work on. */
    void activate();
}
