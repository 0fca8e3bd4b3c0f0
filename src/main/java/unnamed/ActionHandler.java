package unnamed;

/**
 * Handles the buttons of a dialog: it is told which button was pressed.
 */
public interface ActionHandler {
	void onButtonPressed(int buttonId);
}
