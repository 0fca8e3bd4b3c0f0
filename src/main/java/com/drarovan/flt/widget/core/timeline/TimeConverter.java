package com.drarovan.flt.widget.core.timeline;

/**
 * Converts between a timeline's time positions and its pixel grid: a position to the pixel where
 * it is drawn, and a length in device-independent pixels to pixels at the current scale. It is the
 * widget the positions are drawn in (a named event's label is edited on it).
 */
public abstract class TimeConverter extends unnamed.Target {
    /**
     * @return The x, in pixels, at which the time position is drawn.
     */
    public abstract double toTicks(double position);

    /**
     * @return The length, given in device-independent pixels, in pixels at the current scale.
     */
    public abstract long scale(long length);
}
