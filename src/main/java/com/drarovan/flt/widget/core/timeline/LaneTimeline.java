package com.drarovan.flt.widget.core.timeline;

import unnamed.BaseItem;
import unnamed.BaseItemType;
import unnamed.CellWidgetBase;
import unnamed.ItemAccess;

/**
 * An arranger clip timeline that shows one lane of an editor.
 */
public abstract class LaneTimeline extends ArrangerClipTimeline {
    protected LaneTimeline() {
    }

    /** The descriptor of this widget, as a LaneTimelineType. */
    public LaneTimelineType getLaneTimelineType() {
        return (LaneTimelineType) getDescriptor();
    }

    /** A deep copy of this widget; see {@link #copyModelObject()}. */
    public LaneTimeline copyAsLaneTimeline() {
        return (LaneTimeline) copyModelObject();
    }

    public abstract ClipHeaderSequenceWidget getClipHeaderSequenceWidget();

    public abstract ArrangerClipTimeline copyAsArrangerClipTimeline();

    public abstract AbstractTimelineWidgetType getAbstractTimelineWidgetType();

    public abstract AbstractTimelineWidget copyAsAbstractTimelineWidget();

    public abstract BackgroundPainterType getBackgroundPainterType();

    public abstract BackgroundPainter copyAsBackgroundPainter();

    public abstract BaseItemType getBaseItemType();

    public abstract BaseItem copyAsBaseItem();

    public abstract CellWidgetBase getCellWidgetBase();

    public abstract ItemAccess copyAsItemAccess();
}
