package unnamed;

/**
 * A label drawn as text (a menu entry's or a button's).
 */
public final class TextGlyph {
    private final String text;

    public TextGlyph(final String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    @Override
    public String toString() {
        return text;
    }
}
