/*
 * Single-method callback that is handed an AudioSampleDevice through register.
 */
package unnamed;

public interface DeviceObserver {
    void register(AudioSampleDevice audioSampleDevice);
}
