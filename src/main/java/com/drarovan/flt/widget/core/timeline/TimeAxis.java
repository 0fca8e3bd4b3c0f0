package com.drarovan.flt.widget.core.timeline;

import unnamed.SnapMode;

/**
 * The time axis of a timeline as drag code sees it: where a time is drawn, and how a pixel
 * position snaps to the grid in a given snap mode.
 */
public interface TimeAxis {
    /**
     * @return The x, in pixels, at which the time is drawn.
     */
    double toPixel(double time);

    /**
     * @return The pixel position moved onto the nearest grid line that the snap mode allows; the
     *         position itself where the mode does not snap.
     */
    double snap(double pixel, SnapMode snapMode);
}
