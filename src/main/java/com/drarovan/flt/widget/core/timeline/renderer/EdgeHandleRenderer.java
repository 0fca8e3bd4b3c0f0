/*
 * Draws and hit-tests the edge handle of timeline events. It builds on the shared timeline
 * renderer and skips hidden or zero-length items. The handle's time is fixed at the event's
 * midpoint. hitTest first turns the pointer's x into a time relative to the item's origin. When
 * that time lies inside the event, it builds a small box around the event's value curve on either
 * side of the pointer and tests the point against that box.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.LongRectangle;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.GraphicsContext;

import java.util.List;

import unnamed.CursorControl;
import unnamed.PathConnector;
import unnamed.RenderSettings;
import unnamed.StretchableEvent;
import unnamed.TimelineEvent;
import com.drarovan.base.geom.Transform;

public class EdgeHandleRenderer extends BaseTimelineRenderer {
    public EdgeHandleRenderer(final GraphicsContext g, final AbstractTimelineWidget abstractTimelineWidget, final ValueQuantizer timeAxis, final RenderSettings borderProvider, final Transform deviceColumn, final List trackColumn, final long startKey, final long customKey, final boolean enabled) {
        super(g, abstractTimelineWidget, timeAxis, borderProvider, deviceColumn, trackColumn, startKey, customKey, enabled);
    }

    @Override
    boolean isLeftSide() {
        return true;
    }

    @Override
    public void drawConnector(final PathConnector item, final double y, final double left, final double right, final boolean visible) {
        // Zero-length events draw nothing; the cast expects every visible connector here to be a
        // TimelineEvent, so any other type throws ClassCastException.
        if (!item.isHidden() && ((TimelineEvent) item).getLength() != 0.0) {
            super.drawConnector(item, y, left, right, visible);
        }
    }

    @Override
    protected double edgeFor(final PathConnector item, final double time, final double offset) {
        final TimelineEvent event = (TimelineEvent) item;
        // Time and offset are ignored: start 4 and length 2 give an edge at 5, and length -2 gives
        // 3.
        return item.getStart() + event.getLength() / 2.0;
    }

    @Override
    public boolean hitTest(final PathConnector item, final CursorControl target, final PathConnector referenceItem, final double time, final double offset, final double y, final double height, final double scale, final int index, final DoublePoint point) {
        if (!item.isHidden()) {
            final StretchableEvent layout = (StretchableEvent) item;
            final double length = layout.getLength();
            if (length != 0.0) {
                final double pointX = point.getX();
                // origin is where the item's time zero sits, so pointTime is the pointer's time
                // measured from that point.
                final double origin = time - offset;
                final double pointTime = this.xToTime(pointX) - origin;
                // The pointer must fall strictly inside the event, whichever way the length
                // points: length 3 accepts 0 < t < 3, length -3 accepts -3 < t < 0, and the end
                // points miss.
                if ((length > 0.0 && pointTime < length && pointTime > 0.0) || (length < 0.0 && pointTime > length && pointTime < 0.0)) {
                    // Hit box spans the curve between both sides of the pointer
                    final double size = 7.0 * this.getScaleFactor();
                    final double top = this.zeroOffset(item, time, target, referenceItem);
                    final double rowHeight = this.measureWidth(item, time);
                    final double left = pointX - size;
                    final double right = pointX + size;
                    final double leftTime = this.xToTime(left) - origin;
                    final double rightTime = this.xToTime(right) - origin;
                    final double leftValue = layout.valueAt(leftTime);
                    final double rightValue = layout.valueAt(rightTime);
                    // A value of 0 maps to the row bottom and 1 to its top: with top 100, row
                    // height 40 and value 0.25, y = 100 + 40 - 10 = 130.
                    final double leftY = top + rowHeight - leftValue * rowHeight;
                    final double rightY = top + rowHeight - rightValue * rowHeight;
                    final double minY = Math.min(leftY, rightY);
                    final double maxY = Math.max(leftY, rightY);
                    // The top sits at least size above the lower curve point, so the box is never
                    // thinner than size, and it is never placed above the row top; with leftY 130,
                    // rightY 132 and size 7 it starts at 125.
                    final double handleTop = Math.max(Math.min(minY, maxY - size), top);
                    // The height is the curve span or size, whichever is larger, so the example
                    // above gives a box from 125 to 132.
                    final DoubleRectangle handle = new DoubleRectangle(left, handleTop, right - left, Math.max(size, Math.abs(rightY - leftY)));
                    return handle.contains(point);
                }
            }
        }
        return false;
    }
}
