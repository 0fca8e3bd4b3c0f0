package com.drarovan.flt.widget.core.timeline;

/**
 * Descriptor of clip timeline widgets that show a clip's content.
 */
public abstract class ContentTimelineType extends ClipTimelineType {
    protected ContentTimelineType(final String name, final int id) {
        super(name, id);
    }
}
