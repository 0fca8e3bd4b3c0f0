package com.drarovan.flt.widget.core.timeline;

/**
 * A timeline lane that loops: the times its loop starts and ends at.
 */
public interface LoopedTimelineLane {
    double getLoopStart();

    double getLoopEnd();
}
