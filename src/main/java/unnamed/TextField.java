package unnamed;

/**
 * A one-line field that edits a text buffer: its editor view shows and edits the text, its layout
 * gives the text's left and right margins, and it is drawn in its text field style.
 */
public class TextField extends Widget {
    private final TextFieldView editor = new TextFieldView();
    private final TextFieldLayout margins = TextFieldLayout.create();
    private AbstractTextBuffer buffer;
    private TextFieldStyle style;

    protected TextField() {
    }

    /** A field with no buffer yet. */
    public static TextField create() {
        final TextField field = new TextField();
        field.addChild(field.editor);
        return field;
    }

    /** A field that edits the buffer: its editor starts with the buffer's text. */
    public static TextField create(final AbstractTextBuffer buffer) {
        final TextField field = create();
        field.buffer = buffer;
        field.editor.setContent(buffer.getText());
        return field;
    }

    /** The view that shows and edits the field's text. */
    public TextFieldView editor() {
        return editor;
    }

    /** The layout of the field's text: its left and right margins. */
    public TextFieldLayout margins() {
        return margins;
    }

    /** The field's editor covers the field. */
    @Override
    protected void paint(final com.drarovan.graphics.GraphicsContext context) {
        editor.setBounds(0, 0, getWidth(), getHeight());
        super.paint(context);
    }

    public void setStyle(final TextFieldStyle style) {
        this.style = style;
        invalidate();
    }

    /** The frame the field is drawn in: the field itself. */
    public Target getFrame() {
        return this;
    }

    /** The text the field edits, as a binding target: its buffer. */
    public Object getTextTarget() {
        return buffer;
    }

    public KeyHandle getEnabledTarget() {
        return enabled();
    }
}
