package unnamed;

public abstract class ScrollPane extends Target {
    public abstract void setHorizontalScroll(boolean flag);

    public abstract void setHorizontalScrolling(boolean flag);

    public abstract void setVerticalScrolling(boolean flag);

    public abstract void setMaximumHeight(FixedSize fixedSize);

    public abstract Object getViewport();

    public abstract Object getVisibility();

    public abstract void setHorizontalScrollable(boolean flag);

    public abstract void setVerticalScrollable(boolean flag);
}
