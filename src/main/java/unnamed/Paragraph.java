package unnamed;

/**
 * A block of text that wraps to the widget's width, drawn in its text style.
 */
public class Paragraph extends Target {
    private String text;
    private TextStyle style;

    public Paragraph() {
    }

    public static Paragraph create(final String text) {
        final Paragraph paragraph = new Paragraph();
        paragraph.setText(text);
        return paragraph;
    }

    public String getText() {
        return text;
    }

    public void setText(final String text) {
        this.text = text;
        invalidateLayout();
    }

    public TextStyle getStyle() {
        return style;
    }

    public void setStyle(final TextStyle textStyle) {
        this.style = textStyle;
        invalidateLayout();
    }
}
