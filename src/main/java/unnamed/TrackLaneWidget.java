package unnamed;

public abstract class TrackLaneWidget {
    public abstract void setShown(boolean flag);

    public abstract Object getNode();

    public abstract Object getState();

    public abstract Object getPanel();

    public abstract Object getContentRect();

    public abstract void completeSetup();

    public abstract boolean isSetUp();

    public abstract void initBase();

    /** Whether the lane is active (shown open for editing). */
    protected boolean active;

    /** Makes the lane active or not; a change is told to {@link #onActiveChanged}. */
    protected void setActive(final boolean b) {
        if (this.active != b) {
            this.active = b;
            onActiveChanged(b);
        }
    }

    protected abstract void onActiveChanged(boolean b);

    protected abstract void onLayoutChanged(int n);

    protected abstract ConsumerBoundAction createContextMenu(double x, double y, DragPoint i, DragState dragStart);

    protected abstract void updateZOrder(TrackBinding xwj);

    protected abstract void onFocus(TrackBinding xwj);

    public abstract Object getHost();

    public abstract void setContent(ResizableCellState resizableCellState);
}
