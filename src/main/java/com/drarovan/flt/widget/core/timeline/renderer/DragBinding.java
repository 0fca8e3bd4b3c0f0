package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.GraphicsContext;

import unnamed.BeatMarker;
import unnamed.Grid;
import unnamed.LaneContext;
import unnamed.ScaledItem;
import unnamed.SurfaceMarker;
import unnamed.Target;
import unnamed.WidgetContext;

/**
 * The renderer a {@link DragTarget} hosts a drag on: it takes the press and release, says whether a
 * drop is possible, and decides which hits apply to the drag and the bounds they take.
 */
public abstract class DragBinding extends BoxRenderer {

    protected DragBinding(final GraphicsContext graphics, final Target context, final ValueQuantizer layout,
            final WidgetContext dataSource, final Bounds bounds) {
        super(graphics, context, layout, dataSource, bounds);
    }

    /** The drag starts at the point, on the marker. */
    public abstract void press(double x, double y, SurfaceMarker marker);

    /** The drag ends at the point, on the marker. */
    public abstract void release(double x, double y, SurfaceMarker marker);

    /** Whether what is dragged can be dropped where it is now. */
    public abstract boolean canDrop();

    /** Whether a hit at the point, on the marker, lane, grid and item, applies to this drag. */
    public abstract boolean isApplicable(DoublePoint point, BeatMarker marker, LaneContext lane, Grid grid,
            ScaledItem item, double scale, int slot, double x, double y);

    /** The bounds of an applicable hit. */
    public abstract DoubleRectangle computeBounds(BeatMarker marker, LaneContext lane, Grid grid, ScaledItem item,
            double scale, int slot, double x, double y);
}
