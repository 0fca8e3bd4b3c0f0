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

    /** A label showing the text, as {@link #create(String)}. */
    public static Label forText(final String text) {
        return create(text);
    }

    /**
     * A label showing the value's text, as {@link #setValue} shows it; a value that changes (a
     * handle) is shown anew at each change.
     */
    public static Label create(final Object value) {
        final Label label = new Label("");
        label.setValue(value);
        if (value instanceof KeyHandle && ((KeyHandle) value).isObservable()) {
            ((KeyHandle) value).addListener(event -> label.setValue(value));
        }
        return label;
    }

    /**
     * A label showing the text, drawn in the style (as {@link #setStyle} sets it).
     */
    public static Label create(final String text, final TrackItemRef style) {
        final Label label = create(text);
        label.setStyle(style);
        return label;
    }

    /**
     * A label showing the handle's value, which it follows, drawn in the style.
     */
    public static Label create(final KeyHandle value, final TrackItemRef style) {
        final Label label = create();
        label.setStyle(style);
        bind(label.valueProperty(), value);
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

    /** The colour the text is drawn in: the label's colour where it has one. */
    @Override
    protected Color2 getPaintColor() {
        return color != null ? new Color2(color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha()) : super.getPaintColor();
    }

    /** The item whose style the label is drawn in, as {@link #setItem} sets it. */
    public void setStyle(final TrackItemRef style) {
        setItem(style);
    }

    public Object getValue() {
        return value;
    }

    /** The shown value as a property that bindings set. */
    public KeyHandle valueProperty() {
        return new PropertyHandle("value", this::getValue, this::setValue);
    }

    /**
     * Shows the value's text: a handle's, that of the value it holds now.
     */
    public void setValue(final Object value) {
        this.value = value;
        final Object shown = value instanceof KeyHandle ? ((KeyHandle) value).getValue() : value;
        setText(shown == null ? "" : String.valueOf(shown));
    }

    /**
     * The label's content as a label provider resolves it: the handle its value follows where the
     * value is one, else its text as it is now.
     */
    public LabelValue resolve() {
        if (value instanceof KeyHandle handle) {
            return handle;
        }
        final String text = getText();
        return new LabelValue() {
            @Override
            public Object getValue() {
                return text;
            }

            @Override
            public boolean isObservable() {
                return false;
            }
        };
    }
}
