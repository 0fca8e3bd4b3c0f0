package com.drarovan.flt.widget.core.timeline;

/**
 * Descriptor of content timeline widgets that show a sequence of events.
 */
public abstract class SequenceTimelineType extends ContentTimelineType {
    protected SequenceTimelineType(final String name, final int id) {
        super(name, id);
    }
}
