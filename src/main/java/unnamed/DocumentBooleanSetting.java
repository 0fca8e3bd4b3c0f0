package unnamed;

/**
 * An on/off setting of a controller script's document settings.
 */
public interface DocumentBooleanSetting extends DocumentSetting {
    /** The setting's value. */
    KeyHandle getTarget();
}
