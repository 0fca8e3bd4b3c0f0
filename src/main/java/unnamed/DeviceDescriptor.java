/*
 * An abstract record, also a DeviceView, that keeps a device's channel count, its stereo and
 * enabled flags and its DeviceInfo as plain fields. Each setter stores its value as given, with no
 * check, and tells no one.
 */
package unnamed;

import com.drarovan.flt.device.DeviceInfo;
import com.drarovan.flt.document.core.master.device.DeviceView;

/**
 * Base of the model objects that describe a device's state: its mode, index and the listeners of each.
 */
public abstract class DeviceDescriptor extends BaseRecord implements DeviceView {
    /**
     * The count stays 0 until setChannelCount is called, and no range is kept, so a negative count
     * is stored as passed.
     */
    private int channelCount;
    private boolean stereo;
    private boolean enabled;
    private DeviceInfo info;

    public int getChannelCount() {
        return channelCount;
    }

    public boolean isStereo() {
        return stereo;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public DeviceInfo getInfo() {
        return info;
    }

    public void setChannelCount(final int channelCount) {
        this.channelCount = channelCount;
    }

    public void setStereo(final boolean stereo) {
        this.stereo = stereo;
    }

    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }

    public void setInfo(final DeviceInfo info) {
        this.info = info;
    }
}
