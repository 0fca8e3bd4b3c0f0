package unnamed;

import com.drarovan.flt.document.core.master.device.Device2;

/**
 * The cursor of a channel's state: the device selected on the channel's track.
 */
public class ChannelCursor {
    private Device2 device;

    public Device2 getDevice() {
        return device;
    }

    public void setDevice(final Device2 device) {
        this.device = device;
    }
}
