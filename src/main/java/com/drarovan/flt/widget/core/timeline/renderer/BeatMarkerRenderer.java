package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.Rectangle;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.GraphicsContext;

import unnamed.BeatMarker;
import unnamed.ClipRenderListener;
import unnamed.CursorControl;
import unnamed.Grid;
import unnamed.GridItem;
import unnamed.LaneContext;
import unnamed.LaneScale;
import unnamed.MuteableItem;
import unnamed.ScaledItem;
import unnamed.SurfaceMarker;
import unnamed.Timed;
import unnamed.TimelineState;
import unnamed.WidgetContext;

/**
 * The beat markers of an audio lane, drawn filled and outlined as set, and the binding a marker drag
 * runs on: a marker takes a handle of the flag renderers' marker size around its x, over the lane's
 * height, and a hit applies when the point lies in that handle. A press on a marker holds it until
 * the release; while it is held, the dragged marker can be dropped. As the grid-item renderer an
 * {@link ItemHitCollector} wraps, it tells which markers' handles lie in the collector's bounds.
 */
public class BeatMarkerRenderer extends DragBinding implements GridItemRenderer {
    private boolean filled;
    private boolean outlined;
    private SurfaceMarker pressedMarker;
    private boolean pointerDown;

    public BeatMarkerRenderer(final GraphicsContext graphics, final AbstractTimelineWidget track,
            final ValueQuantizer quantizer, final TimelineState state, final Rectangle viewport) {
        super(graphics, track, quantizer, (WidgetContext) state,
                new Bounds(viewport.getX(), viewport.getY(), viewport.getWidth(), viewport.getHeight()));
    }

    public boolean isFilled() {
        return filled;
    }

    public void setFilled(final boolean filled) {
        this.filled = filled;
    }

    public boolean isOutlined() {
        return outlined;
    }

    public void setOutlined(final boolean outlined) {
        this.outlined = outlined;
    }

    /** The marker a press holds, null while none is held. */
    public SurfaceMarker getPressedMarker() {
        return pressedMarker;
    }

    @Override
    public void press(final double x, final double y, final SurfaceMarker marker) {
        pressedMarker = marker;
    }

    @Override
    public void release(final double x, final double y, final SurfaceMarker marker) {
        pressedMarker = null;
    }

    @Override
    public boolean canDrop() {
        return pressedMarker != null;
    }

    @Override
    public boolean isApplicable(final DoublePoint point, final BeatMarker marker, final LaneContext lane, final Grid grid,
            final ScaledItem item, final double scale, final int slot, final double x, final double y) {
        return computeBounds(marker, lane, grid, item, scale, slot, x, y).contains(point);
    }

    @Override
    public DoubleRectangle computeBounds(final BeatMarker marker, final LaneContext lane, final Grid grid,
            final ScaledItem item, final double scale, final int slot, final double x, final double y) {
        final double size = scaleTime(AbstractFlagRenderer.markerSize);
        return new DoubleRectangle(x - size / 2, y, size, measureWidth(marker, marker.getTime()));
    }

    /** A marker spans the lane's height. */
    @Override
    protected double measureWidth(final Object w, final double time) {
        return getTimelineItem().getHeight();
    }

    /** A marker starts at the lane's top. */
    @Override
    protected double zeroOffset(final Object w, final double time, final CursorControl track, final MuteableItem clip) {
        return 0;
    }

    @Override
    public void onPressDown(final double x, final double left, final ClipRenderListener clipHandler) {
        pointerDown = true;
    }

    @Override
    public void onPressUp(final double x, final double left, final ClipRenderListener clipHandler) {
        pointerDown = false;
    }

    /** Pressed between a pointer press and its release, or while a marker is held. */
    @Override
    public boolean isPressed() {
        return pointerDown || pressedMarker != null;
    }

    /** A beat marker lies in the bounds when its handle, at the marker's time, meets them. */
    @Override
    public boolean paintItem(final DoubleRectangle bounds, final GridItem gridItem, final Timed timed, final Grid grid,
            final LaneScale scale, final double activeTickTop, final int rowIndex, final double keyHeight,
            final double y) {
        if (!(timed instanceof BeatMarker)) {
            return false;
        }
        final BeatMarker marker = (BeatMarker) timed;
        final double size = scaleTime(AbstractFlagRenderer.markerSize);
        return bounds.intersects(timeToX(marker.getTime()) - size / 2, y, size, measureWidth(marker, marker.getTime()));
    }
}
