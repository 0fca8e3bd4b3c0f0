package unnamed;

/**
 * A text of a controller script's document settings.
 */
public interface DocumentStringSetting extends DocumentSetting {
    /** The setting's value. */
    KeyHandle getTarget();
}
