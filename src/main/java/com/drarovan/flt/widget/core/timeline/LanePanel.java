package com.drarovan.flt.widget.core.timeline;

/**
 * The panel of a lane that events are forwarded to: it refreshes when they arrive.
 */
public interface LanePanel {
    void refresh();
}
