package unnamed;

public abstract class ScrollPane extends Target {
    private ScrollPolicy horizontalPolicy;

    private ScrollPolicy verticalPolicy;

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
