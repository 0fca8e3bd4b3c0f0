package com.drarovan.flt.widget.core.timeline;

/**
 * The sequence of a comping target (the lane the chosen takes are comped into), as
 * {@link CompingTargetSequenceWidget} creates it; its descriptor and copies come from
 * {@link AbstractTimelineNode}.
 */
public class CompingTargetSequence extends TimelineNode {
    public CompingTargetSequence() {
    }
}
