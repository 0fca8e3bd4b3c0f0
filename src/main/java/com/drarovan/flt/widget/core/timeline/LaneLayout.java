package com.drarovan.flt.widget.core.timeline;

/**
 * Where a lane lies in its layout: the tick it starts at and the height of its rows.
 */
public interface LaneLayout {
    double getStartTick();

    double getRowHeight();
}
