package unnamed;

/**
 * A text that links to an address, drawn in the style of its style class.
 */
public class Hyperlink extends Target {
    private final String text;
    private final String uri;
    private String styleClass;

    public Hyperlink(final String text, final String uri) {
        this.text = text;
        this.uri = uri;
    }

    public static Hyperlink create(final String text, final String uri) {
        return new Hyperlink(text, uri);
    }

    public String getText() {
        return text;
    }

    public String getUri() {
        return uri;
    }

    public String getStyleClass() {
        return styleClass;
    }

    public void setStyleClass(final String styleClass) {
        this.styleClass = styleClass;
        invalidate();
    }
}
