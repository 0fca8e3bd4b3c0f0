package unnamed;

/**
 * A text that never changes, such as a fixed label.
 */
public class ConstantText extends TextSource
{
    private final String text;

    public ConstantText(final String text) {
        this.text = text;
        setText(text);
    }

    @Override
    public String toString() {
        return text;
    }
}
