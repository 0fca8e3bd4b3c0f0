package com.drarovan.flt.widget.core.timeline;

/**
 * Descriptor of sequence timeline widgets that stand as nodes of a widget tree.
 */
public abstract class NodeTimelineType extends SequenceTimelineType {
    protected NodeTimelineType(final String name, final int id) {
        super(name, id);
    }
}
