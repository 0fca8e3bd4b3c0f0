package unnamed;

import java.util.function.Consumer;

/**
 * A widget that shows a line of text, with its color, font, alignment and margin. A label made
 * with an action runs it when clicked.
 */
public class TextLabel extends Widget implements TextWidget {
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
    private LabelStyle style;

    public TextLabel() {
        this("");
    }

    public TextLabel(final String text) {
        this.text = text;
    }

    @Override
    public boolean isAncestorOf(final TimelineHost timelineHost) {
        return timelineHost instanceof Target && ((Target) timelineHost).isInside(this);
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

    /**
     * A label showing the text, aligned in its bounds as the alignment says.
     */
    public static TextLabel create(final String text, final com.drarovan.base.geom.Alignment alignment) {
        final TextLabel label = new TextLabel(text);
        label.setAlignment(alignment);
        return label;
    }

    /**
     * A label showing the text, aligned as the fraction says (TextAlignment), with the margin
     * around the text.
     */
    public static TextLabel create(final String text, final float alignment, final int margin) {
        final TextLabel label = new TextLabel(text);
        label.setAlignment(alignment);
        label.setMargin(margin);
        return label;
    }

    public static TextLabel of(final String text) {
        return new TextLabel(text);
    }

    public static TextLabel forText(final String text) {
        return new TextLabel(text);
    }

    /** A label showing the label the source gives (an observed text of the library browser). */
    public static TextLabel forText(final LabelSource source) {
        return new TextLabel(source.getLabel());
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

    /**
     * The label asks for the room its text takes, measured in its font (in the font its window draws
     * with by default where it has none), with its margins; outside a window, or without text, for the
     * size it has.
     */
    @Override
    protected com.drarovan.base.geom.Size getPreferredSize() {
        final ChangeEvent window = getWindow();
        if (window == null || text == null || text.isEmpty()) {
            return super.getPreferredSize();
        }
        final com.drarovan.graphics.TextExtents extents;
        final double height;
        if (font instanceof FontSpec) {
            final com.drarovan.graphics.FontMetrics metrics =
                new com.drarovan.flt.widget.core.timeline.renderer.RenderSystem(window.getSurfaceFactory()).resolveFont((FontSpec) font, this);
            extents = metrics.getTextExtents2(text);
            height = metrics.getFontExtents2().getHeight();
        } else {
            final com.drarovan.graphics.GraphicsContext context = window.getSurfaceFactory().createContext();
            extents = context.getTextExtents(text);
            height = context.getFontExtents().getHeight();
            context.dispose();
        }
        return new com.drarovan.base.geom.Size((long) Math.ceil(extents.getAdvanceX() * scale) + 2L * margin + leftMargin + rightMargin,
            (long) Math.ceil(height * scale) + 2L * margin);
    }

    /**
     * Draws the text through the context, in the label's font (the context's where it has none, or
     * outside a window) and colour, as the timeline's label renderers draw theirs: across the room
     * its margins leave as its horizontal alignment says, down it as its vertical alignment says;
     * then its children.
     */
    @Override
    protected void paint(final com.drarovan.graphics.GraphicsContext context) {
        if (text != null && !text.isEmpty()) {
            if (font instanceof FontSpec && getWindow() != null) {
                context.setFontSize(((FontSpec) font).getSize());
                context.setFontMetrics(new com.drarovan.flt.widget.core.timeline.renderer.RenderSystem(getWindow().getSurfaceFactory())
                    .resolveFont((FontSpec) font, this));
            }
            final com.drarovan.graphics.TextExtents extents = context.getTextExtents(text);
            final com.drarovan.graphics.FontExtents fontExtents = context.getFontExtents();
            final double left = margin + leftMargin;
            final double x = left + (getWidth() - left - margin - rightMargin - extents.getAdvanceX()) * getHorizontalAlignment();
            final double y = margin + (getHeight() - 2.0 * margin - fontExtents.getHeight()) * getVerticalAlignment() + fontExtents.getAscent();
            context.drawText(x, y, text, getPaintColor());
        }
        super.paint(context);
    }

    /** The colour the text is drawn in: the label's text colour, white where it has none. */
    protected Color2 getPaintColor() {
        if (textColor instanceof ClipItemRef) {
            return ((ClipItemRef) textColor).resolve(this);
        }
        return textColor instanceof Color2 ? (Color2) textColor : Color2.WHITE;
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

    /**
     * The label's content as a property that bindings set: the text shown, any value in its text
     * form (none for null).
     */
    public KeyHandle getContent() {
        return new PropertyHandle("text", this::getText, value -> {
            setText(value == null ? null : String.valueOf(value));
            changed("text");
        });
    }

    /**
     * Whether the label is shown, as a property that bindings set.
     */
    public KeyHandle getBinding() {
        return new PropertyHandle("visible", this::isVisible, value -> setVisible(Boolean.TRUE.equals(value)));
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

    /** The style of the label as a whole; the label is laid out anew. */
    public void setStyle(final LabelStyle style) {
        this.style = style;
        invalidateLayout();
    }

    /** The look the label is drawn with: the application's theme. */
    public com.drarovan.flt.widget.theme.Theme getStyle() {
        return com.drarovan.flt.app.Application.getInstance().getTheme();
    }

    /** The palette of the theme the label is drawn with. */
    public com.drarovan.flt.widget.theme.Palette getPalette() {
        return getStyle().getPalette();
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

    /** Aligns the text horizontally: left, centered or right (setAlignment 0, 0.5 or 1). */
    public void setHorizontalAlign(final com.drarovan.base.geom.HorizontalAlignment alignment) {
        switch (alignment) {
            case LEFT:
                setAlignment(0.0F);
                break;
            case CENTER:
                setAlignment(0.5F);
                break;
            default:
                setAlignment(1.0F);
                break;
        }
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
