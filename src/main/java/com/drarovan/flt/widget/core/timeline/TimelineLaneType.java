package com.drarovan.flt.widget.core.timeline;

/**
 * The kind of the timeline lanes ({@link TimelineLane}): a lane and each copy of it share this one
 * kind, as {@link AbstractTimelineLane} hands it out.
 */
public class TimelineLaneType extends LaneTimelineType {
    public static final TimelineLaneType INSTANCE = new TimelineLaneType();

    private TimelineLaneType() {
        super("timeline_lane_type", 24502);
    }

    @Override
    public Class getInstanceClass() {
        return TimelineLane.class;
    }
}
