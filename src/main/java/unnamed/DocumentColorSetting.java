package unnamed;

/**
 * A colour of a controller script's document settings.
 */
public interface DocumentColorSetting extends DocumentSetting {
    /** The setting's value. */
    KeyHandle getTarget();
}
