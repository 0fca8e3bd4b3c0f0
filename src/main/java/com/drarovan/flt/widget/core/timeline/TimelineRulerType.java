package com.drarovan.flt.widget.core.timeline;

/**
 * The kind of the timeline rulers ({@link TimelineRuler}): a ruler and each copy of it share this
 * one kind, as {@link DuplicableTimelineRuler} hands it out.
 */
public class TimelineRulerType extends AbstractTimelineWidgetType implements TimelineRulerBaseType, TimelineWidgetType {
    public static final TimelineRulerType INSTANCE = new TimelineRulerType();

    private TimelineRulerType() {
        super("timeline_ruler_type", 24501);
    }

    @Override
    public Class getInstanceClass() {
        return TimelineRuler.class;
    }
}
