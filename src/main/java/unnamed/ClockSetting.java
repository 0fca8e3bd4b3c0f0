package unnamed;

/**
 * The clocking a device runs at (NitroDeviceState): the oversampling modes are its values
 * (OversamplingMode), from which AudioTimingSettings works out the device's rate and shift.
 */
public interface ClockSetting {
}
