package com.drarovan.flt.widget.core.timeline;

/**
 * A sequence timeline widget that stands as a node of a widget tree.
 */
public abstract class NodeTimeline extends SequenceTimeline {
    protected NodeTimeline() {
    }

    /** The descriptor of this widget, as a NodeTimelineType. */
    public NodeTimelineType getNodeTimelineType() {
        return (NodeTimelineType) getDescriptor();
    }

    /** A deep copy of this widget; see {@link #copyModelObject()}. */
    public NodeTimeline copyAsNodeTimeline() {
        return (NodeTimeline) copyModelObject();
    }
}
