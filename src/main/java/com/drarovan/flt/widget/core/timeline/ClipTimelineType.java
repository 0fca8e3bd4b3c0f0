package com.drarovan.flt.widget.core.timeline;

/**
 * Descriptor of timeline widgets that show clips.
 */
public abstract class ClipTimelineType extends AbstractTimelineWidgetType implements TimelineWidgetType {
    protected ClipTimelineType(final String name, final int id) {
        super(name, id);
    }
}
