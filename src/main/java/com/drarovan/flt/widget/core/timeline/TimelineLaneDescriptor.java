package com.drarovan.flt.widget.core.timeline;

import unnamed.BaseItemType;

/**
 * The kind of the timeline lanes ({@link TimelineLaneBase}, whose snapshot is a
 * {@link GenericLaneWidget}): every lane hands out this one kind for its renderer, refresher,
 * quantizer and layer list.
 */
public class TimelineLaneDescriptor extends BaseItemType
        implements AbstractRenderer, AbstractRefresher, AbstractQuantizer, TimelineContentDescriptor {
    public static final TimelineLaneDescriptor INSTANCE = new TimelineLaneDescriptor();

    private TimelineLaneDescriptor() {
        super("timeline_lane", 25102);
    }

    @Override
    public Class getInstanceClass() {
        return GenericLaneWidget.class;
    }
}
