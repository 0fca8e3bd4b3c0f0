package com.drarovan.flt.widget.core.timeline;

import unnamed.Described2;
import unnamed.Tagged2;

/**
 * The kind of the timeline events ({@link TimelineEvent}): an event and each copy of it share this
 * one kind, as {@link TimelineEventBase} hands it out.
 */
public class TimelineEventDescriptor extends Described2 implements NsInitializedDescriptor, TimelineItemDescriptor, Tagged2 {
    public static final TimelineEventDescriptor INSTANCE = new TimelineEventDescriptor();

    private TimelineEventDescriptor() {
        super("timeline_event_descriptor", 24503);
    }

    @Override
    public Class getInstanceClass() {
        return TimelineEvent.class;
    }
}
