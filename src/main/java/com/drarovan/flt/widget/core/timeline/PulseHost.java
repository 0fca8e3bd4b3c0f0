package com.drarovan.flt.widget.core.timeline;

/**
 * The widget a pulse animation runs on: whether it is active, and a redraw of what pulses.
 */
public interface PulseHost {
    boolean isActive();

    void refreshPaint();
}
