package com.drarovan.flt.widget.core.timeline;

/**
 * A timeline lane as its snapshots are made: {@link TimelineLaneBase#snapshot()} hands back the
 * duplicate of a lane as one.
 */
public abstract class GenericLaneWidget extends TimelineLaneBase {
    protected GenericLaneWidget() {
    }
}
