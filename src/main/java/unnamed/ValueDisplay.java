package unnamed;

/**
 * A field that shows a value through a formatter; it may be editable.
 */
public class ValueDisplay extends Target
{
    private final ValueSource source;
    private boolean editable = true;
    private boolean centered;
    private boolean compact;
    private FontRef font;
    private ValueFormatter formatter;

    protected ValueDisplay(final ValueSource source) {
        this.source = source;
    }

    public static ValueDisplay create(final ValueSource source) {
        return new ValueDisplay(source);
    }

    public void setEditable(final boolean editable) {
        this.editable = editable;
    }

    /** The skin the field is drawn with: over the application's theme. */
    public Skin getSkin() {
        return new Skin(com.drarovan.flt.app.Application.getInstance().getTheme());
    }

    public void setFont(final FontRef font) {
        this.font = font;
    }

    public void setCentered(final boolean centered) {
        this.centered = centered;
    }

    public void setFormatter(final ValueFormatter formatter) {
        this.formatter = formatter;
    }

    public void compact() {
        this.compact = true;
    }
}
