package com.drarovan.flt.widget.core.timeline;

import unnamed.BaseItemType;

/**
 * The kind of the timeline regions ({@link TimelineRegionBase}, whose snapshot is a
 * {@link TimelineRegion}): every region hands out this one kind for its descriptor-style accessors
 * and its layer list.
 */
public class TimelineRegionDescriptor extends BaseItemType implements TimelineContentDescriptor {
    public static final TimelineRegionDescriptor INSTANCE = new TimelineRegionDescriptor();

    private TimelineRegionDescriptor() {
        super("timeline_region", 25103);
    }

    @Override
    public Class getInstanceClass() {
        return TimelineRegion.class;
    }
}
