package com.drarovan.flt.widget.core.timeline;

import unnamed.ActionBase2;
import unnamed.ChangeEvent;
import unnamed.DragPoint;
import unnamed.LayerHost;
import unnamed.StateEvent;
import unnamed.Target;

/**
 * A widget that holds child widgets: the root a view builds its content into, and the base of the
 * timeline widgets.
 */
public abstract class WidgetContainer extends BackgroundPainter {
    protected WidgetContainer() {
    }

    /** The widget is hidden: it is no longer shown. */
    protected void onHidden() {
        setShown(false);
    }

    /** The view was attached: the widget shows it. */
    protected void onViewAttached(final unnamed.ViewBase view) {
        setView(view);
    }

    /** The view was detached: the widget lets go of it, when it is the one it shows. */
    protected void onViewDetached(final unnamed.ViewBase view) {
        if (getView() == view) {
            setView(null);
        }
    }

    /**
     * Appends the widget to the end of this container's children.
     */
    public void addChild(final Target child) {
        addChildWidget(child);
    }

    /** The container's frame: its position and size, as a new rectangle each call. */
    public com.drarovan.base.geom.Bounds getBounds() {
        return new com.drarovan.base.geom.Bounds(getX(), getY(), getWidth(), getHeight());
    }

    /** The zoom the container shows, and the one it is set to reach (as its subclasses convert it). */
    protected double zoom = 1.0;
    protected double targetZoom = 1.0;
    /** The time of the current interaction's marker, and whether the markers are drawn read-only. */
    protected double currentInteraction;
    protected boolean readOnlyMarkers;

    public double getZoomFactor() {
        return zoom;
    }

    /** Zooms the container: the range it shows changes with the zoom, then the zoom change is told. */
    public void setZoom(final double zoom) {
        this.zoom = zoom;
        onRangeChanged(zoom);
        onZoomChanged(zoom);
    }

    /** The zoom as a level: {@link #getZoomFactor()}. */
    public double getZoomLevel() {
        return getZoomFactor();
    }

    public void setZoomLevel(final double zoomLevel) {
        setZoom(zoomLevel);
    }

    protected void setZoomFromPixels(final double pixels) {
        setZoom(pixels);
    }

    public double getTargetZoom() {
        return targetZoom;
    }

    public void setTargetZoom(final double targetZoom) {
        this.targetZoom = targetZoom;
        setZoomFromPixels(targetZoom);
    }

    private double zoomLimit = 1.0;

    /** The zoom the container's pixel zoom is measured against (one unit of zoom in pixels). */
    public double getZoomLimit() {
        return zoomLimit;
    }

    public void setZoomLimit(final double zoomLimit) {
        this.zoomLimit = zoomLimit;
    }

    /** Scales the zoom by the factor. */
    protected void scaleBy(final double factor) {
        setZoom(zoom * factor);
    }

    /** The lane the widget shows, typed as its subclasses read it; null until one is set. */
    private Object lane;

    @SuppressWarnings("unchecked")
    public <T> T getLane() {
        return (T) lane;
    }

    public void setLane(final Object lane) {
        this.lane = lane;
    }

    /** The area of the current area selection, and the point it started at. */
    protected unnamed.SelectionArea selectionArea;
    protected double areaStartX;
    protected double areaStartY;

    /** Holds the area as the selection now covers it; a start also holds the point it begins at. */
    public void onAreaSelect(final double x, final double y, final boolean isStart, final unnamed.SelectionArea area) {
        if (isStart) {
            areaStartX = x;
            areaStartY = y;
        }
        selectionArea = area;
    }

    /** Whether the drag point holds shift. */
    protected boolean isShift(final DragPoint dragPoint) {
        return dragPoint.isShift();
    }

    /** The position snapped as the drag point asks. */
    protected double snapPosition(final double position, final DragPoint dragPoint) {
        return snap(position, dragPoint);
    }

    /** A length in unscaled pixels, in whole pixels at the container's scale. */
    protected long pixelSnapMode(final long pixels) {
        return Math.round(pixels * getScaleFactor());
    }

    private boolean playing;
    /** The time the playhead stands at, and whether it is drawn. */
    protected double playheadPosition;
    protected boolean showPlayhead = true;
    private boolean opaque;

    public void setShowPlayhead(final boolean showPlayhead) {
        this.showPlayhead = showPlayhead;
        invalidate();
    }

    /** Whether the container is on screen: it is shown and visible. */
    public boolean isShowing() {
        return isShown() && isVisible();
    }

    public boolean isPlaying() {
        return playing;
    }

    /** The transport started or stopped: the container is drawn anew. */
    protected void onPlayStateChanged(final boolean playing) {
        this.playing = playing;
        invalidate();
    }

    public double getPlayheadPosition() {
        return playheadPosition;
    }

    /** The playhead moved to the time: the container is drawn anew. */
    protected void onPlayheadMoved(final double time) {
        this.playheadPosition = time;
        invalidate();
    }

    protected boolean isOpaque() {
        return opaque;
    }

    public void setOpaque(final boolean opaque) {
        this.opaque = opaque;
    }

    private boolean hoverable = true;
    private boolean groupable;
    private boolean scrollable;
    private boolean hitEnabled = true;
    private LayerHost layerHost;

    protected boolean isHoverable() {
        return hoverable;
    }

    public void setHoverable(final boolean hoverable) {
        this.hoverable = hoverable;
    }

    protected boolean isGroupable() {
        return groupable;
    }

    public void setGroupable(final boolean groupable) {
        this.groupable = groupable;
    }

    protected boolean isScrollable() {
        return scrollable;
    }

    public void setScrollable(final boolean scrollable) {
        this.scrollable = scrollable;
    }

    protected boolean isHitEnabled() {
        return hitEnabled;
    }

    public void setHitEnabled(final boolean hitEnabled) {
        this.hitEnabled = hitEnabled;
    }

    /** The host whose layers this widget's layers are in while attached; null otherwise. */
    public LayerHost getLayerHost() {
        return layerHost;
    }

    protected void attachLayer(final LayerHost host) {
        this.layerHost = host;
    }

    protected void detachLayer(final LayerHost host) {
        if (this.layerHost == host) {
            this.layerHost = null;
        }
    }

    /*
     * What the container shows changed (its zoom, size, range, offset, lock or enabled state, its
     * interaction or an event): it is drawn anew.
     */

    /** The grid is drawn anew with the container. */
    protected void refreshGrid() {
        invalidate();
    }

    protected void onZoomChanged(final double zoom) {
        invalidate();
    }

    protected void onWidthChanged(final double width) {
        invalidate();
    }

    protected void onHeightChanged(final double height) {
        invalidate();
    }

    protected void onRangeChanged(final double range) {
        invalidate();
    }

    protected void onOffsetChanged(final double offset) {
        invalidate();
    }

    protected void onOffsetChangedValue(final double offset) {
        invalidate();
    }

    protected void onLockChanged(final boolean locked) {
        invalidate();
    }

    protected void onEnabledChanged(final boolean enabled) {
        invalidate();
    }

    protected void onInteractionChanged(final ActionBase2 interaction) {
        invalidate();
    }

    protected void onEventChanged(final StateEvent event) {
        invalidate();
    }

    protected void onChangeEvent(final ChangeEvent event) {
        invalidate();
    }

    /** The hit target under the point: the innermost child widget there that is one; null where none is. */
    public unnamed.HitTarget hitTest(final double x, final double y, final DragPoint dragPoint,
                                     final com.drarovan.base.geom.DoubleRectangle rectangle, final int i) {
        final Object found = unnamed.Coordinates.findAt(this, x, y, unnamed.HitTarget.class);
        return found != this ? (unnamed.HitTarget) found : null;
    }

    /** The child container under the point (in this container's space); null where none lies there. */
    private WidgetContainer childAt(final double x, final double y) {
        final Object found = unnamed.Coordinates.findAt(this, x, y, WidgetContainer.class);
        return found != this ? (WidgetContainer) found : null;
    }

    /** The interaction a pointer gesture at the point starts: the one the child container under it gives. */
    protected ActionBase2 createPointerInteraction(final unnamed.MouseButton button, final double x, final double y,
                                                   final DragPoint dragPoint, final int i) {
        final WidgetContainer child = childAt(x, y);
        return child != null
                ? child.createPointerInteraction(button, unnamed.Coordinates.toLocalX(this, x, child),
                        unnamed.Coordinates.toLocalY(this, y, child), dragPoint, i)
                : null;
    }

    /** The interaction a press at the point starts: the one the child container under it gives. */
    protected ActionBase2 createPressInteraction(final unnamed.MouseButton button, final double x, final double y,
                                                 final DragPoint dragPoint, final int i) {
        final WidgetContainer child = childAt(x, y);
        return child != null
                ? child.createPressInteraction(button, unnamed.Coordinates.toLocalX(this, x, child),
                        unnamed.Coordinates.toLocalY(this, y, child), dragPoint, i)
                : null;
    }
}
