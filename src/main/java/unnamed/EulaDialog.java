package unnamed;

/**
 * The licence agreement (EULA) asked for before the first start: its text is shown, then the user
 * agrees (onAccept runs) or declines (onDecline runs) with the buttons of the question ConfirmDialog
 * opens.
 */
public final class EulaDialog {

	private EulaDialog() {
	}

	public static void show(final String text, final Runnable onAccept, final Runnable onDecline) {
		Notifications.publish(text, false, 0);
		ConfirmDialog.show(null, "eula.agree", onAccept, onDecline);
	}
}
