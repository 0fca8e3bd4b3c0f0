package com.drarovan.flt.widget.core.timeline;

/**
 * Maps the values of a vertical axis to pixels and back. The range from min to max fills the lane
 * height, scaled by the vertical zoom; max is at the top (pixel 0) and min at the bottom, since pixels
 * grow downwards.
 */
public final class AxisMapping {
    private AxisMapping() {
    }

    /** The pixel at which the value stands. */
    public static double valueToPixel(final double value, final double laneHeight, final double min, final double max,
                                      final double verticalZoom) {
        return (max - value) / (max - min) * laneHeight * verticalZoom;
    }

    /** The value that stands at the pixel: the inverse of {@link #valueToPixel}. */
    public static double pixelToValue(final double pixel, final double laneHeight, final double min, final double max,
                                      final double verticalZoom) {
        return max - pixel / (laneHeight * verticalZoom) * (max - min);
    }
}
