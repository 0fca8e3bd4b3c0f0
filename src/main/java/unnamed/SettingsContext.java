package unnamed;

/**
 * The context that the settings of an audio device belong to.
 */
public interface SettingsContext {
}
