package com.drarovan.flt.widget.core.timeline;

/**
 * Placement of positions in widgets whose height is split into lanes of equal steps: a lane
 * position snapped to its step, and the pixel row a line is drawn along.
 */
public final class LaneBasedWidget {

    private LaneBasedWidget() {
    }

    /**
     * The position y falls on when the lane height is split into the given number of steps: the
     * step's start, or the nearest step boundary when rounding.
     */
    public static double snapToGrid(final long steps, final double y, final double laneHeight, final boolean round) {
        final double step = laneHeight / steps;
        final double index = round ? Math.round(y / step) : Math.floor(y / step);
        return index * step;
    }

    /** The y a one-pixel line along the given pixel row is drawn at: the middle of the row. */
    public static double normalizedPosition(final long row) {
        return row + 0.5;
    }
}
