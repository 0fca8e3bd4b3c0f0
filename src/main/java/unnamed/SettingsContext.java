package unnamed;

/**
 * The context that the settings of an audio device belong to; what is written for them refers to
 * it as their context.
 */
public interface SettingsContext extends ContextRef {
}
