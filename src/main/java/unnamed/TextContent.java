package unnamed;

/**
 * Label content made of a line of text.
 */
public class TextContent implements LabelContent
{
    private final String text;

    public TextContent(final String text) {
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
