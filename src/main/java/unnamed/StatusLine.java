package unnamed;

/**
 * The status line of a window: the message last shown there, and the window's clipboard, which
 * the views shown in the window copy from.
 */
public class StatusLine {
    private final TopLevelWidgetState owner;
    private String message;

    /** The status line of the top-level widget's window. */
    public StatusLine(final TopLevelWidgetState owner) {
        this.owner = owner;
    }

    /** Shows the message: it stands in the line until the next one. */
    public void showMessage(final String message) {
        this.message = message;
    }

    /** The message the line shows, or null before the first. */
    public String getMessage() {
        return message;
    }

    /** The clipboard of the line's window; null while the top-level widget is shown in none. */
    public Clipboard getClipboard() {
        final ChangeEvent window = owner.getWindow();
        return window != null ? window.getClipboard() : null;
    }
}
