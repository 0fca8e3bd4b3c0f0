package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.ModelObject;
import unnamed.AbstractSpec;
import unnamed.BaseItem;
import unnamed.BaseItemType;
import unnamed.CellWidgetBase;
import unnamed.ItemAccess;
import unnamed.ItemDescriptor;
import unnamed.ItemFactory;
import unnamed.ItemLink;
import unnamed.Target;
import unnamed.WidgetSpec;

/**
 * The base of DuplicableTimelineContent (its only subclass): a timeline content region (its copy
 * getters name TimelineContentBase and the kinds above it), with the hooks that DuplicableTimelineContent
 * gives declared here. A note sequence's timeline content is the lane widget a note editor makes for
 * the sequence.
 */
public abstract class TimelineContent extends TimelineContentBase implements SequenceLaneWidget {
    public abstract com.drarovan.ramona.core.Res duplicateRes();

    public abstract TimelineContentType getTimelineContentType();

    public abstract ItemDescriptor getItemDescriptor();

    public abstract TimelineContent duplicateTimelineContent();

    public abstract AbstractSpec getAbstractSpec();

    public abstract Target duplicateTarget();

    public abstract ModelObject duplicateModelObject();

    public abstract BeatGridWidget getBeatGridWidget();

    public abstract TimelineContentBase duplicateTimelineContentBase();

    public abstract BackgroundPainterType getBackgroundPainterType();

    public abstract BackgroundPainter duplicateBackgroundPainter();

    public abstract BaseItemType getBaseItemType();

    public abstract BaseItem duplicateBaseItem();

    public abstract CellWidgetBase getCellWidgetBase();

    public abstract ItemAccess duplicateItemAccess();

    public abstract WidgetSpec getWidgetSpec();

    public abstract ItemLink duplicateItemLink();

    public abstract ItemFactory getItemFactory();
}
