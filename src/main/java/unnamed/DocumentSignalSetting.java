package unnamed;

/**
 * A button of a controller script's document settings; its value changes each time it is pressed, which tells the script to run its action.
 */
public interface DocumentSignalSetting extends DocumentSetting {
    /** The setting's value. */
    KeyHandle getTarget();
}
