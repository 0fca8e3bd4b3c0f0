/*
 * Draws a hatched box over an OrderedItem's time span on a lane. The geometry overrides map the
 * item start, and start plus length, to truncated screen x, fix y at 0 and fix the height at the
 * widget lane height; paint reads these for the hatch. The value and position arguments are
 * ignored, so the item alone decides the box.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.ViewBounds;
import com.drarovan.flt.document.core.iface.OrderedItem;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.flt.widget.core.timeline.TimelineUtils;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.graphics.NativeGraphicsUtil;

import unnamed.CursorControl;
import unnamed.Color2;
import unnamed.MuteableItem;
import com.drarovan.base.geom.Bounds;

public class TimelineRectRenderer extends BoxRenderer {

    public TimelineRectRenderer(final GraphicsContext gc, final AbstractTimelineWidget widget, final ValueQuantizer quantizer, final Bounds bounds) {
        super(gc, widget, quantizer, null, bounds);
    }

    public void paint(final GraphicsContext gc, final OrderedItem claim) {
        final double position = claim.getStart();
        final double rect_start = toViewX(claim, position);
        final double rect_end = zeroOffset(claim, position, null, null);
        final double rect_width = getItemExtent(claim, position);
        final double rect_height = measureWidth(claim, position);
        final float scale = 0.25f;
        NativeGraphicsUtil.drawHatch(gc, rect_start, rect_start, rect_end, rect_width, rect_height, Color2.BLACK.scale(scale), Color2.WHITE.scale(scale), 5);
    }

    @Override
    protected double measureWidth(final Object claim, final double snapped_end) {
        // The target is cast to the widget, so it must be an AbstractTimelineWidget.
        return ((AbstractTimelineWidget) getTarget()).getLaneHeight();
    }

    @Override
    protected double getItemExtent(final Object claim, final double value) {
        final double end = toViewEnd(claim, value);
        final double begin = toViewX(claim, value);
        // Example: start at x 10.4 and end at x 20.7 give begin 10 and end 21, so width 11. The +1
        // in toViewEnd widens every box by one pixel, and the max keeps the width non-negative.
        return Math.max(TimelineUtils.truncate(end - begin), 0.0);
    }

    @Override
    protected double toViewX(final Object claim, final double value) {
        return TimelineUtils.truncate(timeToX(getPosition(claim, value, 0L)));
    }

    @Override
    protected double toViewEnd(final Object claim, final double value) {
        return TimelineUtils.truncate(timeToX(getEndPosition(claim, value, 0L))) + 1.0;
    }

    @Override
    protected double zeroOffset(final Object claim, final double value, final CursorControl target, final MuteableItem item) {
        return 0.0;
    }

    @Override
    protected double getPosition(Object claim, final double value, final long position) {
        // Claims must be OrderedItem; the value and position arguments are not used.
        return ((OrderedItem) claim).getStart();
    }

    @Override
    protected double getEndPosition(Object claim, final double value, final long position) {
        final OrderedItem claim2 = (OrderedItem) claim;
        return claim2.getStart() + claim2.getLength();
    }
}
