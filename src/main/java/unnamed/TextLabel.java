package unnamed;

import java.util.function.Consumer;

/**
 * A widget that shows a line of text, with its color, font, alignment and margin. A label made
 * with an action runs it when clicked.
 */
public class TextLabel extends Target {
    private String text;
    private Consumer<Action> onClick;
    private TrackItemRef textColor;
    private TrackItemRef itemRef;
    private FontRef font;
    private String fontStyle;
    private int margin;
    private float scale = 1f;
    private Decoration decoration;
    private boolean ellipsis;
    private int leftMargin;
    private int rightMargin;
    private TextStyle textStyle;

    public TextLabel() {
        this("");
    }

    public TextLabel(final String text) {
        this.text = text;
    }

    public TextLabel(final String text, final Consumer<Action> onClick) {
        this.text = text;
        this.onClick = onClick;
    }

    public static TextLabel create() {
        return new TextLabel();
    }

    /**
     * A label showing the text of the value (its string form).
     */
    public static TextLabel create(final Object text) {
        return new TextLabel(String.valueOf(text));
    }

    public static TextLabel of(final String text) {
        return new TextLabel(text);
    }

    public static TextLabel forText(final String text) {
        return new TextLabel(text);
    }

    public static TextLabel forSource(final Object source) {
        return create(source);
    }

    /** A label showing the heading text; its user gives it the heading style. */
    public static TextLabel createHeading(final String text) {
        return new TextLabel(text);
    }

    public String getText() {
        return text;
    }

    public void setText(final String text) {
        this.text = text;
        invalidateLayout();
    }

    /**
     * The text shown, as a property that bindings set.
     */
    public KeyHandle textProperty() {
        return new PropertyHandle("text", this::getText, value -> {
            setText((String) value);
            changed("text");
        });
    }

    /** The label's content, its text, as a property that bindings set. */
    public KeyHandle getContent() {
        return textProperty();
    }

    public Consumer<Action> getOnClick() {
        return onClick;
    }

    /**
     * Runs the label's action, if it has one.
     */
    public void click(final Action action) {
        if (onClick != null) {
            onClick.accept(action);
        }
    }

    public TrackItemRef getTextColor() {
        return textColor;
    }

    public void setTextColor(final TrackItemRef textColor) {
        this.textColor = textColor;
        invalidate();
    }

    public void setColor(final TrackItemRef color) {
        setTextColor(color);
    }

    public TrackItemRef getItemRef() {
        return itemRef;
    }

    public void setItemRef(final TrackItemRef itemRef) {
        this.itemRef = itemRef;
        invalidate();
    }

    public FontRef getFont() {
        return font;
    }

    public void setFont(final FontRef font) {
        this.font = font;
        invalidateLayout();
    }

    /** The style of the text, as a heading or a plain label; the label is laid out anew. */
    public void setTextStyle(final TextStyle textStyle) {
        this.textStyle = textStyle;
        invalidateLayout();
    }

    public String getFontStyle() {
        return fontStyle;
    }

    public void setFontStyle(final String fontStyle) {
        this.fontStyle = fontStyle;
        invalidateLayout();
    }

    /**
     * Aligns the text horizontally: 0 left, 0.5 centered, 1 right.
     */
    public void setAlignment(final float alignment) {
        setHorizontalAlignment(alignment);
    }

    public int getMargin() {
        return margin;
    }

    public void setMargin(final int margin) {
        this.margin = margin;
        invalidateLayout();
    }

    public float getScale() {
        return scale;
    }

    public void setScale(final float scale) {
        this.scale = scale;
        invalidateLayout();
    }

    /**
     * What is drawn around the text (an underline, a frame); null draws the text alone.
     */
    public void setDecoration(final Decoration decoration) {
        this.decoration = decoration;
        invalidate();
    }

    /**
     * A text wider than the label is cut and ends with an ellipsis instead of running over.
     */
    public void enableEllipsis() {
        this.ellipsis = true;
        invalidate();
    }

    /**
     * The space kept free before the text, in addition to the margin on all sides.
     */
    public void setLeftMargin(final int margin) {
        this.leftMargin = margin;
        invalidateLayout();
    }

    /**
     * The space kept free after the text, in addition to the margin on all sides.
     */
    public void setRightMargin(final int margin) {
        this.rightMargin = margin;
        invalidateLayout();
    }
}
