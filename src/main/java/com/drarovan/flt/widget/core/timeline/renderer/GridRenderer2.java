/*
 * Draws the loop bar along the bottom of a lane's clip area as a short strip split into three
 * regions. A darker region lies before the loop start, a lighter one covers the loop, and another
 * darker one lies after the loop end; each has a slightly darker line along its top. The loop
 * bounds come from the parent model, which drawGrid casts to LoopedTimelineLane, so the owner
 * given to either constructor must be one by the time drawGrid runs. Wide areas also get a small
 * staircase of dots at each end. Rectangle hit tests report nothing, and point hits are checked
 * only for Grid keys.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.Rectangle;
import com.drarovan.flt.widget.core.timeline.HorizontalQuantizer;
import com.drarovan.flt.widget.core.timeline.LoopedTimelineLane;
import com.drarovan.flt.widget.core.timeline.PixelMath;
import com.drarovan.flt.widget.core.timeline.TimelineLane;
import com.drarovan.graphics.GraphicsContext;

import com.drarovan.flt.document.core.iface.ClipRegion;
import unnamed.Color2;
import unnamed.Cursor2;
import unnamed.CursorControl;
import unnamed.Grid;
import unnamed.LaneContext;
import unnamed.PathConnector;
import unnamed.Target;
import unnamed.VerticalQuantizer;

public class GridRenderer2 extends ClipAreaRenderer {

    public GridRenderer2(GraphicsContext g,
                         TimelineLane owner,
                         HorizontalQuantizer horizontalQuantizer,
                         VerticalQuantizer verticalQuantizer,
                         Bounds canvasSize,
                         long key,
                         int index) {
        super(g, owner, horizontalQuantizer, verticalQuantizer, canvasSize, key, index);
    }

    /** The loop bar of a widget that is no TimelineLane (a beat-marker track). */
    public GridRenderer2(GraphicsContext g,
                         Target owner,
                         HorizontalQuantizer horizontalQuantizer,
                         VerticalQuantizer verticalQuantizer,
                         Rectangle canvasSize,
                         long key,
                         int index) {
        // Converts the integer Rectangle to Bounds so both constructors reach the same superclass
        // constructor.
        super(g, owner, horizontalQuantizer, verticalQuantizer, Bounds.of(canvasSize), key, index);
    }

    @Override
    protected void drawGrid(final GraphicsContext g,
                            final LaneContext serialKey,
                            final Grid subGridKey,
                            final ClipRegion bounds,
                            final Cursor2 owner,
                            final int index,
                            final double parentLeft,
                            final double parentRight,
                            final double visibleLeft,
                            final double visibleRight,
                            final double startTime,
                            final double timeExtent,
                            final boolean isClipped,
                            final boolean isEditabable,
                            final boolean isResizable,
                            final boolean isSelected,
                            final boolean isDeepNesting,
                            final DoubleRectangle clipArea) {
        // from and to pull one pixel in from each side of the clip area, and the strip starts 13
        // pixels above the area's bottom. With x 10, maxX 110 and maxY 50, from is 11, to is 109,
        // topPos is 37, sH is 13 and sW is 98.
        final double startPos = clipArea.getX();
        final long from = (long) (PixelMath.floor(startPos) + 1);
        final long to = (long) (PixelMath.ceil(clipArea.getMaxX()) - 1);
        final long topPos = (long) (clipArea.getMaxY() - 12 - 1);
        final long sH = (long) clipArea.getMaxY() - topPos;
        final long sW = to - from;
        // The outer strips are the loop colour moved 0.1 toward black, and each region's top line
        // moves a further 0.2 (cw) toward black.
        final Color2 loopStrip = new Color2(0.27f, 0.27f, 0.27f);
        final Color2 outerStrip = loopStrip.interpolate(Color2.BLACK, 0.1f);

        // Throws ClassCastException when the parent model is not a LoopedTimelineLane.
        final LoopedTimelineLane lane = (LoopedTimelineLane) getParentModel();

        final double timeStart = lane.getLoopStart();
        final double timeEnd = lane.getLoopEnd();

        // Loop times become x positions so they can be compared with the pixel bounds; either one
        // may lie outside the clip area.
        final double startX = timeToX(timeStart);
        final double endX = timeToX(timeEnd);

        g.setLineWidth(1);
        final float cw = 0.2f;
        // The pre-loop region is drawn only if the loop starts right of the area's left edge. Its
        // width is capped at sW, so a loop starting beyond the area still fills no more than the
        // strip.
        if (startX > startPos) {
            final double stripW = Math.min(startX - from, sW);
            g.setColor(outerStrip);
            g.rectangle(from, topPos, stripW, sH);
            g.fill();
            g.setColor(outerStrip.interpolate(Color2.BLACK, cw));
            g.moveTo(from, topPos + 0.5);
            g.lineTo(from + stripW, topPos + 0.5);
            g.stroke();
        }

        // The loop region is clipped to from and to. If the loop lies wholly outside, loopEnd is
        // not greater than loopStart and nothing is drawn. For example, a loop at x 50 to 200 with
        // from 11 and to 109 is drawn from 50 to 109.
        final double loopStart = Math.max(from, startX);
        final double loopEnd = Math.min(to, endX);

        if (loopEnd > loopStart) {
            g.setColor(loopStrip);
            g.rectangle(loopStart, topPos, loopEnd - loopStart, sH);
            g.fill();
            g.setColor(loopStrip.interpolate(Color2.BLACK, cw));
            g.moveTo(loopStart, topPos + 0.5);
            g.lineTo(loopEnd, topPos + 0.5);
            g.stroke();
        }

        // The post-loop region runs from the loop end, or from from if the loop ends before it,
        // toward the right edge, with its width capped at sW.
        if (endX < clipArea.getMaxX()) {
            final double endPos = Math.max(endX, from);
            final double stripW = Math.min(to - endX, sW);
            g.setColor(outerStrip);
            g.rectangle(endPos, topPos, stripW, sH);
            g.fill();
            g.setColor(outerStrip.interpolate(Color2.BLACK, cw));
            g.moveTo(endPos, topPos + 0.5);
            g.lineTo(endPos + stripW, topPos + 0.5);
            g.stroke();
        }

        // Decoration appears only when the area is wider than scaledPixels(20L). The squares are 2
        // by 2 at 3-pixel steps, with rows at topPos + 3, + 6 and + 9. Moving inward from each
        // end, the columns hold three, two and one squares, which makes a small staircase. All
        // twelve squares are filled in one call.
        if (clipArea.getWidth() > scaledPixels(20L)) {
            g.setColor(new Color2(0.4f, 0.4f, 0.4f));
            final long bottom = topPos - 3;
            g.rectangle(from + 2, bottom + 6, 2, 2);
            g.rectangle(from + 2, bottom + 9, 2, 2);
            g.rectangle(from + 2, bottom + 12, 2, 2);
            g.rectangle(from + 5, bottom + 9, 2, 2);
            g.rectangle(from + 5, bottom + 12, 2, 2);
            g.rectangle(from + 8, bottom + 12, 2, 2);
            g.rectangle(to - 4, bottom + 6, 2, 2);
            g.rectangle(to - 4, bottom + 9, 2, 2);
            g.rectangle(to - 4, bottom + 12, 2, 2);
            g.rectangle(to - 7, bottom + 9, 2, 2);
            g.rectangle(to - 7, bottom + 12, 2, 2);
            g.rectangle(to - 10, bottom + 12, 2, 2);
            g.fill();
        }
    }

    /**
     * Rectangle hits are never reported, whatever the key.
     */
    public boolean hitTest(final CursorControl key,
                           final CursorControl subGridKey,
                           final PathConnector parameter,
                           final double top,
                           final double index,
                           final double left,
                           final int aLong,
                           final DoubleRectangle boolean2) {
        return false;
    }

    /**
     * Only Grid keys can be hit, and only when the point lies inside the area getHitArea builds
     * from the key, sub-grid key, connector and positions.
     */
    public boolean hitTestPoint(final CursorControl key,
                                final CursorControl subGridKey,
                                final PathConnector parameter,
                                final double top,
                                final double zero,
                                final double index,
                                final double left,
                                final double left2,
                                final int aLong,
                                final DoublePoint boolean2) {
        if (key instanceof Grid) {
            return getHitArea(key, subGridKey, parameter, top, zero, index, aLong).contains(boolean2);
        }
        return false;
    }

    @Override
    public boolean hitTest(final Object key,
                           final CursorControl subGridKey,
                           final PathConnector parameter,
                           final double top,
                           final double index,
                           final double left,
                           final int aLong,
                           final DoubleRectangle boolean2) {
        // The cast makes the compiler pick the CursorControl overload; passing the Object key
        // unchanged would resolve to this same method and recurse without end. A key of another
        // type throws ClassCastException.
        return hitTest((CursorControl) key, subGridKey, parameter, top, index, left, aLong, boolean2);
    }

    @Override
    public boolean hitTestPoint(final Object key,
                                final CursorControl subGridKey,
                                final PathConnector parameter,
                                final double top,
                                final double zero,
                                final double index,
                                final double left,
                                final double left2,
                                final int aLong,
                                final DoublePoint boolean2) {
        // Same narrowing for point tests, for the same reason: without the cast the call would
        // resolve back to this method.
        return hitTestPoint((CursorControl) key, subGridKey, parameter, top, zero, index, left, left2, aLong, boolean2);
    }
}
