package com.drarovan.flt.widget.core.timeline;

/**
 * Converts between a timeline's time positions and its pixel grid: a position to the pixel where
 * it is drawn, and a length in device-independent pixels to pixels at the current scale.
 */
public interface TimeConverter {
    /**
     * @return The x, in pixels, at which the time position is drawn.
     */
    double toTicks(double position);

    /**
     * @return The length, given in device-independent pixels, in pixels at the current scale.
     */
    long scale(long length);
}
