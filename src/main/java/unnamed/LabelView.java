package unnamed;

/**
 * A widget that shows one line of text in its font (a font or a named font style), placed across
 * by its text alignment and up and down by its vertical anchor, inside its padding.
 */
public class LabelView extends Target {
    private String text = "";
    private FontSpec font;
    private String fontStyle;
    private float textAlignment;
    private float verticalAnchor = 0.5f;
    private int padding;
    private Style textStyle;

    public static LabelView create() {
        return new LabelView();
    }

    protected LabelView() {
    }

    public String getText() {
        return text;
    }

    public void setText(final String text) {
        this.text = text == null ? "" : text;
        invalidate();
    }

    /** The text as a value that a binding sets. */
    public KeyHandle getTextTarget() {
        return new PropertyHandle("text", this::getText, value -> setText(value == null ? null : String.valueOf(value)));
    }

    /** The text as a property, as {@link #getTextTarget()}. */
    public KeyHandle getTextProperty() {
        return getTextTarget();
    }

    public FontSpec getFont() {
        return font;
    }

    public void setFont(final FontSpec font) {
        this.font = font;
        invalidate();
    }

    public String getFontStyle() {
        return fontStyle;
    }

    /** Draws the text in the font style of the name ("Bold Smaller"). */
    public void setFont(final String fontStyle) {
        this.fontStyle = fontStyle;
        invalidate();
    }

    /** Where the text sits across: 0 left, 0.5 centred, 1 right (as {@link TextAlignment}). */
    public float getTextAlignment() {
        return textAlignment;
    }

    public void setAlignment(final float alignment) {
        this.textAlignment = alignment;
        invalidate();
    }

    /** Where the text sits up and down: 0 top, 0.5 centred, 1 bottom. */
    public float getVerticalAnchor() {
        return verticalAnchor;
    }

    public void setVerticalAnchor(final float anchor) {
        this.verticalAnchor = anchor;
        invalidate();
    }

    public int getPadding() {
        return padding;
    }

    public void setPadding(final int padding) {
        this.padding = padding;
        invalidate();
    }

    public Style getTextStyle() {
        return textStyle;
    }

    /** Draws the text in the style (a device chain's content style). */
    public void setTextStyle(final Style textStyle) {
        this.textStyle = textStyle;
        invalidate();
    }
}
