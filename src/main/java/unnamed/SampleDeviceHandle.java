package unnamed;

import com.drarovan.base.io.FileHandle;

/**
 * The handle of a sample device, as {@link AudioSampleDevice#asHandle()} hands it out: the device
 * it stands for, whose sample file a new device is made from again.
 */
public class SampleDeviceHandle implements DeviceHandle, SampleHandle {
    private final AudioSampleDevice device;

    public SampleDeviceHandle(final AudioSampleDevice device) {
        this.device = device;
    }

    public AudioSampleDevice getDevice() {
        return device;
    }

    /** The file the device's sample is read from: that of its chain. */
    public FileHandle getFile() {
        return device.getChain().getFile();
    }
}
