package unnamed;

/**
 * Looks after the windows of the application's user interface.
 */
public interface GuiManager {
}
