package com.drarovan.flt.widget.core.timeline;

import unnamed.BaseItem;
import unnamed.BaseItemType;
import unnamed.CellWidgetBase;
import unnamed.ItemAccess;

/**
 * A sequence timeline widget that stands as a node of a widget tree.
 */
public abstract class NodeTimeline extends SequenceTimeline {
    protected NodeTimeline() {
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
