package unnamed;

/**
 * Asks the user to confirm an action given by its localization key, in a window with an OK and a
 * cancel button ({@link MessageDialog}); the action runs only once the user has pressed OK.
 */
public final class ConfirmDialog {

	private ConfirmDialog() {
	}

	/**
	 * Returns whether the action was confirmed (and so has run) by the time the question returns: it
	 * never is, as the action runs once the user presses OK in the window the question opens.
	 */
	public static boolean show(final Object owner, final String key, final Runnable onConfirm) {
		show(owner, key, onConfirm, null);
		return false;
	}

	/**
	 * Opens the question; OK runs the action, cancel (or closing the window) the cancel action, where
	 * one is given.
	 */
	public static void show(final Object owner, final String key, final Runnable onConfirm, final Runnable onCancel) {
		MessageDialog.open(owner, LocalizedText.of("messages", key).toString(), new String[] {"dialog.ok", "dialog.cancel"}, onConfirm, onCancel);
	}
}
