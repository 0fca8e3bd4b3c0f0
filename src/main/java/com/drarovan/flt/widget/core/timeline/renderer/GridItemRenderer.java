package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.DoubleRectangle;

import unnamed.ClipRenderListener;
import unnamed.Grid;
import unnamed.GridItem;
import unnamed.LaneScale;
import unnamed.Timed;

/**
 * A renderer of grid items that an {@link ItemHitCollector} wraps: it follows the pointer press and
 * paints (or hit-tests) one item within given bounds, answering whether the item is hit there.
 */
public interface GridItemRenderer {
    void onPressDown(double x, double left, ClipRenderListener clipHandler);

    void onPressUp(double x, double left, ClipRenderListener clipHandler);

    boolean isPressed();

    /** Paints the item against the bounds; true when the item lies in them. */
    boolean paintItem(DoubleRectangle bounds, GridItem gridItem, Timed timed, Grid grid, LaneScale scale,
        double activeTickTop, int rowIndex, double keyHeight, double y);
}
