package unnamed;

/**
 * Asks the user to confirm an action given by its localization key; the action runs only once the
 * user has confirmed it. The user interface answers the questions; where none does (a run without
 * a screen) nothing is confirmed and the action does not run.
 */
public final class ConfirmDialog {

	/**
	 * Answers a question: whether the user confirms the action of the given key.
	 */
	public interface Answerer {
		boolean confirm(Object owner, String key);

		/**
		 * Answers the save question of the given key, whose text names what its arguments give; by
		 * default it is saved when confirmed, else cancelled.
		 */
		default Choice choose(final Object owner, final String key, final Object[] arguments) {
			return confirm(owner, key) ? Choice.SAVE : Choice.CANCEL;
		}
	}

	/**
	 * The answers to a save question: save the changes, keep the file as it is and go on without
	 * saving, or cancel what asked it.
	 */
	public enum Choice {
		SAVE, KEEP, CANCEL
	}

	private static Answerer answerer;

	private ConfirmDialog() {
	}

	public static synchronized void setAnswerer(final Answerer newAnswerer) {
		answerer = newAnswerer;
	}

	/**
	 * Returns whether the action was confirmed (and so has run).
	 */
	public static boolean show(final Object owner, final String key, final Runnable onConfirm) {
		final Answerer current;
		synchronized (ConfirmDialog.class) {
			current = answerer;
		}
		if (current == null || !current.confirm(owner, key)) {
			Notifications.publish(LocalizedText.of("messages", key).toString() + " (not confirmed)", false, 0);
			return false;
		}
		onConfirm.run();
		return true;
	}

	/**
	 * Asks the save question; where nothing answers it (a run without a screen), it is cancelled.
	 */
	public static Choice choose(final Object owner, final String key, final Object[] arguments) {
		final Answerer current;
		synchronized (ConfirmDialog.class) {
			current = answerer;
		}
		final Choice choice = current == null ? Choice.CANCEL : current.choose(owner, key, arguments);
		if (choice == Choice.CANCEL) {
			Notifications.publish(LocalizedText.of("messages", key, arguments).toString() + " (cancelled)", false, 0);
		}
		return choice;
	}
}
