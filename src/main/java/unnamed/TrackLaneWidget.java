package unnamed;

/**
 * Base of the widgets a track shows as one of its lanes (an automation lane's editor).
 */
public abstract class TrackLaneWidget extends Target {
    /** The cell state the lane shows, as setContent stores it. */
    protected ResizableCellState content;

    /** Ends the construction that a create method began, as ModelObject's finishInit. */
    public void completeSetup() {
        finishInit();
    }

    /** Whether a create method has finished making the lane. */
    public boolean isSetUp() {
        return isInitialized();
    }

    /** Whether the lane is active (shown open for editing). */
    protected boolean active;

    /** Makes the lane active or not; a change is told to {@link #onActiveChanged}. */
    protected void setActive(final boolean b) {
        if (this.active != b) {
            this.active = b;
            onActiveChanged(b);
        }
    }

    /** The layout the lane was last told of. */
    protected int layout;

    /** The track binding the lane's stacking order follows (the lane's own track), and the one that has the focus. */
    protected TrackBinding context;

    protected TrackBinding focusBinding;

    /** Keeps the active flag in step with the change; a subclass acts after calling this. */
    protected void onActiveChanged(final boolean b) {
        this.active = b;
    }

    /** The nearest object of the class that the lane lies in: {@link #findAncestor}, under the name the lanes call it by. */
    public <T> T findParent(final Class<T> type) {
        return findAncestor(type);
    }

    /** Lays the lane out again (on a change of its active state or of its layout). */
    protected void relayout() {
        invalidateLayout();
    }

    /** Keeps the new layout; a subclass lays itself out again after calling this. */
    protected void onLayoutChanged(final int n) {
        this.layout = n;
    }

    protected abstract ConsumerBoundAction createContextMenu(double x, double y, DragPoint i, DragState dragStart);

    /** Keeps the binding whose track the lane's stacking order follows. */
    protected void updateZOrder(final TrackBinding xwj) {
        this.context = xwj;
    }

    /** Keeps the binding that has the focus. */
    protected void onFocus(final TrackBinding xwj) {
        this.focusBinding = xwj;
    }

    /** The track the lane belongs to, as setHost stores it. */
    protected com.drarovan.flt.document.core.iface.ClipLauncherTarget host;

    public com.drarovan.flt.document.core.iface.ClipLauncherTarget getHost() {
        return host;
    }

    public void setHost(final com.drarovan.flt.document.core.iface.ClipLauncherTarget host) {
        this.host = host;
    }

    /** The lane's primary and secondary targets, that the cell it shows links its values to. */
    private final KeyHandle primaryTarget = new SimpleKeyHandle(null);

    private final KeyHandle secondaryTarget = new SimpleKeyHandle(null);

    public KeyHandle getPrimaryTarget() {
        return primaryTarget;
    }

    public KeyHandle getSecondaryTarget() {
        return secondaryTarget;
    }

    /**
     * The lane's place, header bounds and content bounds, that the lane builder binds to the
     * cursor's start x and to its own header and content areas.
     */
    private final KeyHandle node = new SimpleKeyHandle(null);

    private final KeyHandle panel = new SimpleKeyHandle(null);

    private final KeyHandle contentRect = new SimpleKeyHandle(null);

    public KeyHandle getNode() {
        return node;
    }

    public KeyHandle getPanel() {
        return panel;
    }

    public KeyHandle getContentRect() {
        return contentRect;
    }

    /** Keeps the cell state the lane shows. */
    public void setContent(final ResizableCellState resizableCellState) {
        this.content = resizableCellState;
    }
}
