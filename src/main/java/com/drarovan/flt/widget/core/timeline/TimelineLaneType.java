package com.drarovan.flt.widget.core.timeline;

/**
 * The kind of the timeline lanes ({@link TimelineLane}): a lane and each copy of it share this one
 * kind, as {@link AbstractTimelineLane} hands it out, also as the clip header sequence kind (a lane
 * is an arranger clip timeline).
 */
public class TimelineLaneType extends ClipHeaderSequenceWidget {
    public static final TimelineLaneType INSTANCE = new TimelineLaneType();

    private TimelineLaneType() {
        super("timeline_lane_type", 24502);
    }

    @Override
    public Class getWidgetClass() {
        return TimelineLane.class;
    }
}
