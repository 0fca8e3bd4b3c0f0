/*
 * Device base fixed to a stereo layout: initStereo initializes with the id and
 * ChannelLayout.STEREO, then finishes initialization, and createPort hands off to the subclass's
 * createStereoPort.
 */
package unnamed;

import com.drarovan.ramona.core.ModelNode;

public abstract class AbstractStereoDevice extends AbstractDevice implements StereoDevice {


    protected AbstractStereoDevice() {
    }

    protected final void initStereo(final String id) {
        super.initDevice(id, ChannelLayout.STEREO);
        this.finishInit();
    }

    public abstract DevicePort createStereoPort(final DeviceBinding binding);

    /**
     * The visitor must be a StereoDeviceVisitor, or the cast fails.
     */
    @Override
    public void accept(final DeviceVisitor visitor) {
        ((StereoDeviceVisitor)visitor).visit((AudioDevice)this);
    }

    @Override
    public ModelNode createPort(final DeviceBinding binding) {
        return this.createStereoPort(binding);
    }
}
