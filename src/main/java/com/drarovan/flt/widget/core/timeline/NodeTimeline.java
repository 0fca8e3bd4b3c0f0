package com.drarovan.flt.widget.core.timeline;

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
