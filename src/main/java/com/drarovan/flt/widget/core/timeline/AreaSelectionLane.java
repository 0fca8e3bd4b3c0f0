package com.drarovan.flt.widget.core.timeline;

import unnamed.SelectionArea;

/**
 * A lane of a note editor that takes part in an area (rubber band) selection: the editor hands
 * the event on to the lane whose bounds the selected rectangle meets.
 */
public interface AreaSelectionLane {
    void onAreaSelect(double x, double y, boolean isStart, SelectionArea area);
}
