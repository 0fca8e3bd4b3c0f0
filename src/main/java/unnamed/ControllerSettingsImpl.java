package unnamed;

/**
 * Controller settings impl. Held and passed on by ControllerSettings, which call no members on it.
 */
public interface ControllerSettingsImpl {
}
