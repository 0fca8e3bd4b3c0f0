package com.drarovan.flt.widget.core.timeline.renderer;

import unnamed.BeatMarker;
import unnamed.Grid;
import unnamed.LaneContext;
import unnamed.ScaledItem;
import unnamed.SurfaceMarker;

/**
 * What a renderer that hit-tests beat markers under a drag is told: the press and release at a
 * point on a marker surface, whether a drop is possible, and each marker hit with its lane, grid,
 * item, scale, slot and text position. (A widget's drag handler is {@link unnamed.DragHandler}.)
 */
public interface BeatMarkerDragHandler {
    void handlePress(double x, double y, SurfaceMarker marker);

    void handleRelease(double x, double y, SurfaceMarker marker);

    boolean canDrop();

    void applyHit(BeatMarker marker, LaneContext laneContext, Grid grid, ScaledItem item, double scale, int gapY,
        double textX, double textY);
}
