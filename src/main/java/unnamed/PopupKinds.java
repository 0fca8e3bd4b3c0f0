package unnamed;

/**
 * Ids of the menu actions that open a popup from a timeline element.
 */
public final class PopupKinds {
	public static final String OPEN_DIALOG = "open_dialog";

	private PopupKinds() {
	}
}
