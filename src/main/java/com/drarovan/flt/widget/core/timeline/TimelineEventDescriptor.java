package com.drarovan.flt.widget.core.timeline;

import unnamed.BaseItemType;
import unnamed.Tagged2;

/**
 * The kind of the timeline events ({@link TimelineEvent}): an event and each copy of it share this
 * one kind, as {@link TimelineEventBase} hands it out.
 */
public class TimelineEventDescriptor extends BaseItemType implements NsInitializedDescriptor, TimelineItemDescriptor, TimelineElementDescriptor, Tagged2 {
    public static final TimelineEventDescriptor INSTANCE = new TimelineEventDescriptor();

    private TimelineEventDescriptor() {
        super("timeline_event_descriptor", 24503);
    }

    @Override
    public Class getInstanceClass() {
        return TimelineEvent.class;
    }
}
