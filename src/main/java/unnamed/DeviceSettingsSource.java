package unnamed;

/**
 * A source of audio device settings.
 */
public interface DeviceSettingsSource {
}
