package com.drarovan.flt.widget.core.timeline.renderer;

/**
 * What a timeline widget knows of the lane under a point when it makes a lane item there: the
 * lane's index among the widget's lanes.
 */
public interface LaneHint {
    int getLaneIndex();
}
