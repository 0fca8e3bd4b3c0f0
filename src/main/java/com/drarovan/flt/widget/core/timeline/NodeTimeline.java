package com.drarovan.flt.widget.core.timeline;

import com.drarovan.base.geom.Bounds;
import com.drarovan.graphics.GraphicsContext;

import unnamed.ActionBase2;
import unnamed.AudioLaneBase;
import unnamed.BaseItem;
import unnamed.BaseItemType;
import unnamed.CellWidgetBase;
import unnamed.ItemAccess;

/**
 * A sequence timeline widget that stands as a node of a widget tree.
 */
public abstract class NodeTimeline extends SequenceTimeline {
    private AudioLaneBase lane;
    private boolean laneActive;
    private boolean showing;

    protected NodeTimeline() {
    }

    /** Binds the node to the lane it is drawn in; active tells whether the lane is the active one. */
    protected void attachLane(final AudioLaneBase lane, final boolean active) {
        this.lane = lane;
        this.laneActive = active;
        invalidate();
    }

    public AudioLaneBase getLane() {
        return lane;
    }

    public boolean isLaneActive() {
        return laneActive;
    }

    /** The controller of the attached lane's track; null while no lane is attached. */
    public unnamed.AbstractTrackController getTrackController() {
        return lane != null ? lane.getTrackController() : null;
    }

    /** The node is shown: it is drawn from now on. */
    protected void onShow() {
        showing = true;
        invalidate();
    }

    protected void onHide() {
        showing = false;
    }

    public boolean isShowing() {
        return showing;
    }

    private boolean dragAllowed = true;
    private boolean resizable;

    /** Paints the node: its background layer, then its foreground layer. */
    protected void paint(final GraphicsContext g, final double x, final double y, final Bounds clip) {
        paintLayer(g, x, y, clip, false);
        paintLayer(g, x, y, clip, true);
    }

    protected void paintLayer(final GraphicsContext g, final double x, final double y, final Bounds clip,
        final boolean foreground) {
        if (foreground) {
            paintForeground(g);
        } else {
            paintBackground(g);
        }
    }

    /** The node's length in ticks: the length of its timeline. */
    protected long getDuration() {
        return (long) Math.ceil(getTimelineLength());
    }

    /** The narrowest the node is drawn: two handles wide. */
    protected int getMinWidth() {
        return getHandleSize() * 2;
    }

    protected boolean allowsDrag() {
        return dragAllowed;
    }

    public void setDragAllowed(final boolean dragAllowed) {
        this.dragAllowed = dragAllowed;
    }

    protected boolean canStartDrag(final double x, final double y) {
        return allowsDrag();
    }

    protected boolean isResizable() {
        return resizable;
    }

    public void setResizable(final boolean resizable) {
        this.resizable = resizable;
    }

    /** An action on the node ended: the node is drawn anew. */
    protected void onActionFinished(final ActionBase2 action) {
        invalidate();
    }

    /** The descriptor of this widget, as a NodeTimelineType. */
    public NodeTimelineType getNodeTimelineType() {
        return (NodeTimelineType) getDescriptor();
    }

    /** A deep copy of this widget; see {@link #copyModelObject()}. */
    public NodeTimeline copyAsNodeTimeline() {
        return (NodeTimeline) copyModelObject();
    }

    public abstract AbstractTimelineWidgetType getAbstractTimelineWidgetType();

    public abstract AbstractTimelineWidget copyAsAbstractTimelineWidget();

    public abstract BackgroundPainterType getBackgroundPainterType();

    public abstract BackgroundPainter copyAsBackgroundPainter();

    public abstract BaseItemType getBaseItemType();

    public abstract BaseItem copyAsBaseItem();

    public abstract CellWidgetBase getCellWidgetBase();

    public abstract ItemAccess copyAsItemAccess();
}
