package unnamed;

import com.drarovan.graphics.GraphicsContext;

public abstract class AbstractLaneController extends BaseItem {
    /**
     * The first step of a subclass's create method, before its own: the model object's first step.
     */
    protected final void initializeBase() {
        super.initialize();
    }

    /** Switches the lane on or off: the enabled state of the widget. */
    public void setEnabledState(boolean flag) {
        setEnabled(flag);
    }

    /** A clip came into the lane: the lane redraws to show it. */
    protected void onClipAdded(ClipAddedEvent wu) {
        invalidate();
    }

    /** The lane's selection or clip changed: the lane redraws to show it. */
    public void refreshBindings() {
        invalidate();
    }

    /** A clip left the lane: the lane redraws without it. */
    protected void onClipRemoved(ClipRemovedEvent ww) {
        invalidate();
    }

    protected abstract boolean isSelectable();

    public abstract boolean hasNoHandler();

    /** The connector the lane is attached to; null while it is detached. */
    private PathConnector model;

    protected void onAttach(PathConnector connector) {
        this.model = connector;
    }

    protected void onDetach(PathConnector connector) {
        this.model = null;
    }

    /** The view the lane is attached to; null while it is detached. */
    private ViewBase view;

    protected void onAttachedTo(ViewBase oq) {
        this.view = oq;
    }

    protected void onDetachedFrom(ViewBase oq) {
        this.view = null;
    }

    public ViewBase getView() {
        return this.view;
    }

    /** Draws the lane: its background, then its content over it. */
    @Override
    protected void paint(final GraphicsContext t) {
        paintBackground(t);
        paintContent(t);
    }

    /** Draws what the lane holds: the widgets inside it. */
    protected void paintContent(GraphicsContext t) {
        super.paint(t);
    }

    public PathConnector getModel() {
        return this.model;
    }

    /** The connector the lane is attached to, as getModel (which subclasses answer as their own model type). */
    public PathConnector getConnector() {
        return this.model;
    }

    public abstract boolean hasPreview();

    /** Fills the lane with the colour of its clip; a lane without a clip colour keeps what is behind it. */
    protected void paintBackground(GraphicsContext t) {
        final Color2 color = getClipColor();
        if (color != null) {
            t.setColor(color);
            t.addRect(0L, 0L, getLength(), getHeight());
            t.fill();
        }
    }

    /**
     * The interaction a drag on the lane starts when a subclass adds none of its own: the base lane
     * starts none (null, as the drag callers read "no action", as ViewportItem's does).
     */
    protected ActionBase2 createDragAction(final MouseButton bd, final double x, final double y, final DragPoint bb, final int modifiersEx) {
        return null;
    }

    protected abstract ConsumerBoundAction createContextMenu(double x, double y, DragPoint bb, PointerContext bq);

    public abstract TimeSource getColorScheme();

    public abstract com.drarovan.base.geom.RangeSpec getDefaultRange();

    public abstract com.drarovan.base.geom.RangeSpec getZeroRange();

    public abstract com.drarovan.base.geom.RangeSpec getMaximumRange();

    /** The style (lane theme) the lane is drawn with, as set on it. */
    private ModuleView style;

    public ModuleView getStyle() {
        return style;
    }

    public void setStyle(final ModuleView style) {
        this.style = style;
    }

    /** Ends the construction that a create method began (completeInitialization by the name lanes use). */
    public void finishCreate() {
        completeInitialization();
    }

    /** Whether the lane is set up and ready to be hosted: its construction has ended. */
    public boolean getHost() {
        return isInitialized();
    }

    /** Redraws the lane. */
    public void refresh() {
        invalidate();
    }

    /** The colour of the clip the lane shows (its model); none while the lane has no clip. */
    public Color2 getClipColor() {
        final PathConnector clip = getModel();
        return clip != null ? clip.getColor() : null;
    }
}
