package com.drarovan.flt.widget.core.timeline;

/**
 * Descriptor of clip timeline widgets that show one lane of an editor.
 */
public abstract class LaneTimelineType extends ClipTimelineType {
    protected LaneTimelineType(final String name, final int id) {
        super(name, id);
    }
}
