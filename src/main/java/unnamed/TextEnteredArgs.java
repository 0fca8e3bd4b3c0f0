package unnamed;

/**
 * The text a single-line text input took when the user entered it.
 */
public class TextEnteredArgs
{
    private final SingleLineTextInputWidgetRes source;
    private final String text;

    public TextEnteredArgs(final SingleLineTextInputWidgetRes source, final String text)
    {
        this.source = source;
        this.text = text;
    }

    public SingleLineTextInputWidgetRes getSource()
    {
        return source;
    }

    public String getText()
    {
        return text;
    }
}
