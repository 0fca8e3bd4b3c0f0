package com.drarovan.flt.widget.core.timeline;

/**
 * A node of a timeline widget's tree: the timeline widgets that stand in a sequence widget's
 * content (a clip header, a comping target, a note-fades sequence) are its kinds.
 */
public abstract class TimelineNode extends AbstractTimelineNode {
    protected TimelineNode() {
    }

    /** A deep copy of this node; see {@link #copyModelObject()}. */
    public TimelineNode copyTimelineNode() {
        return (TimelineNode) copyModelObject();
    }
}
