package unnamed;

/**
 * A text label of a panel; it may wrap its text over several lines, and show a value.
 */
public class Label extends TextLabel {
    private boolean multiline;
    private ColorValue color;
    private Object value;

    public Label(final String text) {
        super(text);
    }

    public static Label create() {
        return new Label("");
    }

    public static Label create(final String text) {
        return new Label(text);
    }

    /**
     * A label showing the value's text, as {@link #setValue} shows it.
     */
    public static Label create(final Object value) {
        final Label label = new Label("");
        label.setValue(value);
        return label;
    }

    public static Label plain(final String text) {
        return new Label(text);
    }

    public static Label withText(final String text) {
        return new Label(text);
    }

    public static Label createMultiline(final String text) {
        final Label label = new Label(text);
        label.multiline = true;
        return label;
    }

    public boolean isMultiline() {
        return multiline;
    }

    public ColorValue getColor() {
        return color;
    }

    public void setColor(final ColorValue color) {
        this.color = color;
        invalidate();
    }

    /** The item whose style the label is drawn in, as {@link #setItem} sets it. */
    public void setStyle(final TrackItemRef style) {
        setItem(style);
    }

    public Object getValue() {
        return value;
    }

    /**
     * Shows the value's text.
     */
    public void setValue(final Object value) {
        this.value = value;
        setText(value == null ? "" : String.valueOf(value));
    }
}
