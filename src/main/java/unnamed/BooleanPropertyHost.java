package unnamed;

import com.drarovan.base.geom.Alignment;

/**
 * A panel that hosts one content widget and draws the frame around it: background, rounded
 * corners, border and padding. It can grow with its content (expanding) and be pinned in place.
 */
public class BooleanPropertyHost extends BaseItem {
    private Target content;
    private TrackItemRef background;
    private TrackItemRef foreground;
    private String title;
    private TrackItemRef style;
    private Style backgroundStyle;
    private boolean rounded;
    private boolean borderVisible = true;
    private boolean expanding;
    private boolean pinned;
    private float contentAlignment;
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;
    private Border border;
    private com.drarovan.flt.widget.theme.ThemeColorRef<Color2> borderStyle;
    private BadgePaint borderPaint;
    private TrackItemRef header;
    private boolean fillWidth;
    private boolean fillHeight;
    private Alignment alignment = Alignment.CENTER;
    /** The key of the parameter the host's content shows (a device parameter key). */
    private Object sourceKey;

    public BooleanPropertyHost() {
    }

    /** The theme the host's frame is drawn with: the application's. */
    public com.drarovan.flt.widget.theme.Theme getTheme() {
        return com.drarovan.flt.app.Application.getInstance().getTheme();
    }

    /** What lays the host out: its theme, with the theme's defaults. */
    public com.drarovan.flt.widget.theme.ThemeProvider getLayout() {
        return this::getTheme;
    }

    /** The padding is set from the given insets. */
    public void setInsets(final com.drarovan.base.geom.Margins insets) {
        setPadding((int) insets.getLeft(), (int) insets.getTop(), (int) insets.getRight(), (int) insets.getBottom());
    }

    /** The styles the host is drawn with: those of its theme. */
    public StyleContext getStyleContext() {
        return new StyleContext(getTheme());
    }

    /** The item references of the host's theme, which the host takes its look from. */
    public com.drarovan.flt.widget.theme.ThemeItemRefs getTrackContext() {
        return getTheme().getItemRefs();
    }

    /**
     * A host around the content, placed at the given index of its parent (-1 for the end).
     */
    public static BooleanPropertyHost create(final Target content, final int index) {
        final BooleanPropertyHost host = new BooleanPropertyHost();
        host.setContent(content);
        host.setIndex(index);
        return host;
    }

    /**
     * An empty host, its content set later.
     */
    public static BooleanPropertyHost create() {
        return new BooleanPropertyHost();
    }

    public static BooleanPropertyHost wrap(final Target content, final int index) {
        return create(content, index);
    }

    public static BooleanPropertyHost of(final Target content, final int index) {
        return create(content, index);
    }

    /**
     * A host with space around the content, as {@link #padded}.
     */
    public static BooleanPropertyHost create(final Target content, final int left, final int top, final int right, final int bottom) {
        return padded(content, left, top, right, bottom);
    }

    public static BooleanPropertyHost wrap(final Target content, final int left, final int top, final int right, final int bottom) {
        return padded(content, left, top, right, bottom);
    }

    public static BooleanPropertyHost withMargins(final Target content, final int left, final int top, final int right, final int bottom) {
        return padded(content, left, top, right, bottom);
    }

    /**
     * A host that keeps the given space (left, top, right, bottom) around the content.
     */
    public static BooleanPropertyHost padded(final Target content, final int left, final int top, final int right, final int bottom) {
        final BooleanPropertyHost host = create(content, -1);
        host.setPadding(left, top, right, bottom);
        return host;
    }

    public static BooleanPropertyHost createPadded(final Target content, final int left, final int top, final int right, final int bottom) {
        return padded(content, left, top, right, bottom);
    }

    public static BooleanPropertyHost wrapWithInsets(final Target content, final int left, final int top, final int right, final int bottom) {
        return padded(content, left, top, right, bottom);
    }

    public static BooleanPropertyHost paddedSides(final Target content, final int left, final int top, final int right, final int bottom) {
        return padded(content, left, top, right, bottom);
    }

    /**
     * A host that keeps the same space on every side of the content.
     */
    public static BooleanPropertyHost padAll(final Target content, final int padding) {
        return padded(content, padding, padding, padding, padding);
    }

    public static BooleanPropertyHost padded(final Target content, final int padding) {
        return padAll(content, padding);
    }

    public static BooleanPropertyHost withUniformPadding(final Target content, final int padding) {
        return padAll(content, padding);
    }

    public static BooleanPropertyHost withPadding(final Target content, final int padding) {
        return padAll(content, padding);
    }

    public static BooleanPropertyHost withPadding(final Target content, final int left, final int top, final int right, final int bottom) {
        return padded(content, left, top, right, bottom);
    }

    public static BooleanPropertyHost pad(final Target content, final int left, final int top, final int right, final int bottom) {
        return padded(content, left, top, right, bottom);
    }

    private int index = -1;

    public int getIndex() {
        return index;
    }

    /** Sets the key of the parameter the host's content shows. */
    public void setSourceKey(final Object key) {
        this.sourceKey = key;
    }

    /** Sets the key of the parameter the host's content shows, under the name panels use. */
    public void setSourceId(final Object key) {
        setSourceKey(key);
    }

    /** Sets the key of the parameter the host's content shows, under the name device headers use. */
    public void setTimeSource(final Object key) {
        setSourceKey(key);
    }

    public void setIndex(final int index) {
        this.index = index;
    }

    private boolean selectable;

    public boolean isSelectable() {
        return selectable;
    }

    public void setSelectable(final boolean selectable) {
        this.selectable = selectable;
    }

    /** A size given as a factor is the host's share of the spare room in its layout (its weight). */
    public void setSize(final float size) {
        setWeight(size);
    }

    public Target getContent() {
        return content;
    }

    /** The host's shown state as a property to bind: its visibility (generic: subclasses give their own target). */
    @SuppressWarnings("unchecked")
    public <T> T getTarget() {
        return (T) visibleProperty();
    }

    /** The host asks for the size its shown content asks for with the padding around it. */
    @Override
    protected com.drarovan.base.geom.Size getPreferredSize() {
        if (content == null || !content.isVisible()) {
            return super.getPreferredSize();
        }
        final com.drarovan.base.geom.Size size = content.preferredSize();
        return new com.drarovan.base.geom.Size(size.getWidth() + paddingLeft + paddingRight,
            size.getHeight() + paddingTop + paddingBottom);
    }

    /**
     * Before it is drawn the host lays its content out inside its padding: across all the room where
     * it fills the width or the height, else at the size the content asks for (at most the room),
     * placed by the content's alignment.
     */
    @Override
    protected void paint(final com.drarovan.graphics.GraphicsContext context) {
        if (content != null) {
            final long width = Math.max(0, getWidth() - paddingLeft - paddingRight);
            final long height = Math.max(0, getHeight() - paddingTop - paddingBottom);
            final com.drarovan.base.geom.Size size = content.preferredSize();
            final long w = fillWidth ? width : Math.min(width, size.getWidth());
            final long h = fillHeight ? height : Math.min(height, size.getHeight());
            content.setBounds(paddingLeft + (long) ((width - w) * content.getHorizontalAlignment()),
                paddingTop + (long) ((height - h) * content.getVerticalAlignment()), w, h);
        }
        super.paint(context);
    }

    public void setContent(final Target newContent) {
        if (content != null) {
            removeChildWidget(content);
        }
        content = newContent;
        if (newContent != null) {
            addChildWidget(newContent);
        }
    }

    /** The same padding on all four sides. */
    public void setPadding(final int padding) {
        setPadding(padding, padding, padding, padding);
    }

    /** The padding of each side, as the spacing gives it. */
    @Override
    public void setPadding(final Spacing padding) {
        setPadding(padding.getLeft(), padding.getTop(), padding.getRight(), padding.getBottom());
    }

    public void setPadding(final int left, final int top, final int right, final int bottom) {
        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;
        invalidateLayout();
    }

    public int getPaddingLeft() {
        return paddingLeft;
    }

    public int getPaddingRight() {
        return paddingRight;
    }

    public int getPaddingBottom() {
        return paddingBottom;
    }

    public long getTop() {
        return paddingTop;
    }

    /** Where the content starts across: the left padding. */
    public long getOffset() {
        return paddingLeft;
    }

    /** The bottom edge of the host: its height. */
    public long getBottom() {
        return getHeight();
    }

    /** The space kept free below the content: the bottom padding. */
    public long getPadding() {
        return paddingBottom;
    }

    public TrackItemRef getHeader() {
        return header;
    }

    /** The style of the host's header line. */
    public void setHeader(final TrackItemRef header) {
        this.header = header;
        invalidate();
    }

    public TrackItemRef getBackground() {
        return background;
    }

    public void setBackground(final TrackItemRef background) {
        this.background = background;
        invalidate();
    }

    public void setFill(final TrackItemRef fill) {
        setBackground(fill);
    }

    /** The style the host's background is drawn in (a device chain's nested or flat style). */
    public Style getBackgroundStyle() {
        return backgroundStyle;
    }

    public void setBackgroundStyle(final Style backgroundStyle) {
        this.backgroundStyle = backgroundStyle;
        invalidate();
    }

    public void setColor(final TrackItemRef color) {
        setBackground(color);
    }

    /** The colour the hosted content is drawn in. */
    public TrackItemRef getForeground() {
        return foreground;
    }

    public void setForeground(final TrackItemRef foreground) {
        this.foreground = foreground;
        invalidate();
    }

    /** The title shown on the host's frame, or null for none. */
    public String getTitle() {
        return title;
    }

    public void setTitle(final String title) {
        this.title = title;
        invalidate();
    }

    public TrackItemRef getStyle() {
        return style;
    }

    /** Where the host reads its model from: the widget tree it is placed in. */
    public WidgetModelSource getModelSource() {
        return new WidgetModelSource(this);
    }

    /**
     * The style the host and its frame are drawn with.
     */
    public void setStyle(final TrackItemRef style) {
        this.style = style;
        invalidate();
    }

    public void setItem(final TrackItemRef item) {
        setStyle(item);
    }

    public void setItemRef(final TrackItemRef item) {
        setStyle(item);
    }

    public void setTrackItem(final TrackItemRef item) {
        setStyle(item);
    }

    public void setModel(final TrackItemRef item) {
        setStyle(item);
    }

    public boolean isRounded() {
        return rounded;
    }

    public void setRounded(final boolean rounded) {
        this.rounded = rounded;
        invalidate();
    }

    public void setRoundedCorners(final boolean rounded) {
        setRounded(rounded);
    }

    public boolean isBorderVisible() {
        return borderVisible;
    }

    public void setLeftInset(final int inset) {
        setPadding(inset, paddingTop, paddingRight, paddingBottom);
    }

    public void setRightInset(final int inset) {
        setPadding(paddingLeft, paddingTop, inset, paddingBottom);
    }

    public void setBorderVisible(final boolean borderVisible) {
        this.borderVisible = borderVisible;
        invalidate();
    }

    public boolean isExpanding() {
        return expanding;
    }

    public void setExpanding(final boolean expanding) {
        this.expanding = expanding;
        invalidateLayout();
    }

    public boolean isPinned() {
        return pinned;
    }

    public void setPinned(final boolean pinned) {
        this.pinned = pinned;
        invalidateLayout();
    }

    /** A framed host draws its border around the content. */
    public void setFramed(final boolean framed) {
        setBorderVisible(framed);
    }

    /** The colour the border is drawn in; null for the theme's. */
    public com.drarovan.flt.widget.theme.ThemeColorRef<Color2> getBorderStyle() {
        return borderStyle;
    }

    public void setBorderStyle(final com.drarovan.flt.widget.theme.ThemeColorRef<Color2> borderStyle) {
        this.borderStyle = borderStyle;
        invalidate();
    }

    public Border getBorder() {
        return border;
    }

    public void setBorder(final Border border) {
        this.border = border;
        invalidate();
    }

    /** The paint of the border, as a badge has it; null for none. */
    public BadgePaint getBorderPaint() {
        return borderPaint;
    }

    public void setBorderPaint(final BadgePaint borderPaint) {
        this.borderPaint = borderPaint;
        invalidate();
    }

    public boolean isFillWidth() {
        return fillWidth;
    }

    /** The content takes the whole width of the host rather than its own. */
    public void setFillWidth(final boolean fillWidth) {
        this.fillWidth = fillWidth;
        invalidateLayout();
    }

    public boolean isFillHeight() {
        return fillHeight;
    }

    public void setFillHeight(final boolean fillHeight) {
        this.fillHeight = fillHeight;
        invalidateLayout();
    }

    public Alignment getAlignment() {
        return alignment;
    }

    /** Where the content sits in the host when it is smaller than the host. */
    public void setAlignment(final Alignment alignment) {
        this.alignment = alignment;
        invalidateLayout();
    }

    public float getContentAlignment() {
        return contentAlignment;
    }

    public void setContentAlignment(final float alignment) {
        this.contentAlignment = alignment;
        invalidateLayout();
    }
}
