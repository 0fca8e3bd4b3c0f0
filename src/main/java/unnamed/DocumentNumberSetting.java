package unnamed;

/**
 * A number of a controller script's document settings, within a range, in steps and with a unit.
 */
public interface DocumentNumberSetting extends DocumentSetting {
    /** The setting's value. */
    KeyHandle getTarget();
}
