package unnamed;

/**
 * An entry of the device preset list of a device chain preset.
 */
public interface SettingsEntry {
}
