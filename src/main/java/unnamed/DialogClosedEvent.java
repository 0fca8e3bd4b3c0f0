package unnamed;

/**
 * The dialog_closed signal of a {@link DialogWidget}: the dialog and the exit code it was closed
 * with.
 */
public class DialogClosedEvent {

    private final DialogWidget dialog;
    private final int exitCode;

    public DialogClosedEvent(final DialogWidget dialog, final int exitCode) {
        this.dialog = dialog;
        this.exitCode = exitCode;
    }

    public DialogWidget getDialog() {
        return dialog;
    }

    public int getExitCode() {
        return exitCode;
    }
}
