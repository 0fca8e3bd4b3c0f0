package unnamed;

/** The device that holds a setting; the setting hands it on as each of its views. */
public interface DeviceHandle extends Tunable, PanelModel, Bindable {
    /** The handle of the sample device. */
    static DeviceHandle of(final AudioSampleDevice device) {
        return new SampleDeviceHandle(device);
    }
}
