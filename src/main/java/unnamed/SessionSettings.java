package unnamed;

/**
 * The settings of a session that its dialogs start from, such as the scale-time settings.
 */
public interface SessionSettings {
    ScaleTimeSettings getScaleTimeSettings();
}
