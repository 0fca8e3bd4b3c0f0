package unnamed;

public abstract class ScrollPane extends Target implements ScrollView {
    private ScrollPolicy horizontalPolicy;

    private ScrollPolicy verticalPolicy;

    private Spacing padding;

    /** Where the content sits across the pane when it is smaller: 0 left, 0.5 centred, 1 right. */
    private float alignment;

    private Fill backgroundFill;

    /** A pane scrolling the content, both ways, as {@link ScrollPanes#wrap} makes it. */
    public static ScrollPane create(final Target content) {
        return ScrollPanes.wrap(content);
    }

    public static ScrollPane of(final Target content) {
        return create(content);
    }

    /** A pane scrolling the content, with vertical scrolling on or off as the flag says. */
    public static ScrollPane create(final Target content, final boolean verticalScrolling) {
        final ScrollPane pane = create(content);
        pane.setVerticalScrolling(verticalScrolling);
        return pane;
    }

    /** The space kept free between the pane's edges and the scrolled content. */
    public Spacing getPadding() {
        return padding;
    }

    /** The space kept free around the scrolled content; the pane is laid out again. */
    public void setPadding(final Spacing padding) {
        this.padding = padding;
        invalidateLayout();
    }

    /** When the horizontal scroll bar shows; the pane is laid out again. */
    public void setHorizontalPolicy(final ScrollPolicy policy) {
        this.horizontalPolicy = policy;
        invalidateLayout();
    }

    /** When the vertical scroll bar shows; the pane is laid out again. */
    public void setVerticalPolicy(final ScrollPolicy policy) {
        this.verticalPolicy = policy;
        invalidateLayout();
    }

    /** The height the pane keeps, as a fixed size. */
    @Override
    public void setHeight(final HeightConstraint height) {
        setHeight(new FixedSize(height.value));
    }

    public float getAlignment() {
        return alignment;
    }

    @Override
    public void setAlignment(final float value) {
        this.alignment = value;
        invalidateLayout();
    }

    public Fill getBackgroundFill() {
        return backgroundFill;
    }

    /** Fills the pane's background behind the content; the pane is drawn again. */
    @Override
    public void setBackground(final Fill fill) {
        this.backgroundFill = fill;
        repaint();
    }

    /** Whether the content scrolls sideways. */
    @Override
    public void setHorizontal(final boolean flag) {
        setHorizontalScrollable(flag);
    }

    public abstract void setHorizontalScroll(boolean flag);

    public abstract void setHorizontalScrolling(boolean flag);

    public abstract void setVerticalScrolling(boolean flag);

    public abstract void setMaximumHeight(FixedSize fixedSize);

    /** The widget that shows the scrolled content. */
    public abstract Target getViewport();

    public abstract KeyHandle getVisibility();

    public abstract void setHorizontalScrollable(boolean flag);

    public abstract void setVerticalScrollable(boolean flag);
}
