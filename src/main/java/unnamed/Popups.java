package unnamed;

/**
 * Opens a popup over the widget it belongs to.
 */
public final class Popups {

	private Popups() {
	}

	/**
	 * Shows the popup as a child of the owner widget.
	 */
	public static void show(final Target owner, final Target popup) {
		popup.setParentWidget(owner);
		popup.setShown(true);
	}
}
