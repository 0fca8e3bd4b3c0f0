package unnamed;

/**
 * A line of text in the library's metadata panels: a caption (of), a value, which is set to the
 * right as the panels' other values are (value), or plain text (plain).
 */
public class Text extends TextLabel {

    public Text(final String text) {
        super(text);
    }

    public static Text of(final String text) {
        return new Text(text);
    }

    public static Text value(final String text) {
        final Text value = new Text(text);
        value.setAlignment(TextAlignment.RIGHT);
        return value;
    }

    public static Text plain(final String text) {
        return new Text(text);
    }
}
