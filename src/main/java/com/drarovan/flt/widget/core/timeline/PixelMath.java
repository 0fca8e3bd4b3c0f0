package com.drarovan.flt.widget.core.timeline;

/**
 * Pixel arithmetic of the timeline renderers: snapping coordinates to whole pixels and placing a
 * normalized value on a lane.
 */
public final class PixelMath {

    private PixelMath() {
    }

    /**
     * The nearest whole pixel, halves rounding up: 2.5 gives 3.
     */
    public static double round(final double x) {
        return Math.round(x);
    }

    public static double floor(final double x) {
        return Math.floor(x);
    }

    public static double ceil(final double x) {
        return Math.ceil(x);
    }

    /**
     * Maps a value from 0 to 1 onto a lane of the given height, from the bottom margin up to the top
     * margin. With a height of 100 and a margin of 6, a value of 1 gives 6 and 0 gives 94.
     */
    public static double valueToPosition(final double height, final double value, final int margin) {
        return (height - 2 * margin) * (1 - value) + margin;
    }
}
