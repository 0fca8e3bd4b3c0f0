package unnamed;

/**
 * The text a text field took when the user entered it, as its text-entered signal hands it on.
 */
public class TextEnteredEvent {
    private final TextSource source;
    private final String text;

    public TextEnteredEvent(final TextSource source, final String text) {
        this.source = source;
        this.text = text;
    }

    public TextSource getSource() {
        return source;
    }

    public String getText() {
        return text;
    }
}
