/*
 * Draws and hit-tests notes as nodes whose drawn edge is their top. Only notes that are not active
 * and have a height take part: drawConnector passes over the others and hitTest rejects them. A
 * hit needs the pointer's time to lie inside the note's span, and its point to lie inside a box
 * around the note's curve, sampled just left and right of the pointer.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.GraphicsContext;

import java.util.List;

import unnamed.CursorControl;
import unnamed.NoteNode;
import unnamed.PathConnector;
import unnamed.WidgetContext;
import unnamed.RenderSettings;
import com.drarovan.base.geom.Transform;

public class NoteRenderer4 extends BaseTimelineRenderer {

    public NoteRenderer4(final GraphicsContext gc, final AbstractTimelineWidget timeline, final ValueQuantizer layout, final RenderSettings dataSource, final Transform bounds,
            final List memberItems,
            final long minTime,
            final long timeSpan, final boolean skipDraw) {
        super(gc, timeline, layout, dataSource, bounds, memberItems, minTime, timeSpan, skipDraw);
    }

    /** The edge drawn is the note's top, its leading side. */
    @Override
    boolean isLeftSide() {
        return true;
    }

    @Override
    boolean isDragDisabled() {
        return false;
    }

    @Override
    public void drawConnector(final PathConnector w, final double time, final double rowHeight, final double pixelsPerUnit, final boolean skipDraw) {
        // Active notes and notes of zero height are left undrawn.
        if (!w.isActive() && ((NoteNode)w).getHeight() != 0) {
            super.drawConnector(w, time, rowHeight, pixelsPerUnit, skipDraw);
        }
    }

    @Override
    protected double edgeFor(final PathConnector w, final double time, final double rowHeight) {
        final NoteNode note = (NoteNode)w;
        // The top edge is the note's y less half its height: a y of 40 and a height of 10 give 35.
        final double nodeVolume = note.getY() - note.getHeight() / 2.0;
        return nodeVolume;
    }

    @Override
    public boolean containsPoint(final Object w, final CursorControl track, final PathConnector clip, final double rowHeight, final double mouseY, final double scrollY, final double pixelsPerUnit, final double viewHeight, final int context, final DoublePoint point) {
        // The item must be a PathConnector; any other object fails the cast.
        return containsPoint((PathConnector)w, track, clip, rowHeight, mouseY, scrollY, pixelsPerUnit, viewHeight, context, point);
    }

    @Override
    public boolean hitTest(final PathConnector w, final CursorControl track, final PathConnector clip, final double rowHeight, final double mouseY, final double scrollY, final double pixelsPerUnit, final double viewHeight, final int context, final DoublePoint point) {
        if (!w.isActive()) {
            final NoteNode note = (NoteNode)w;
            final double nodeVolume = note.getHeight();
            if (nodeVolume > 0) {
                final double timeValue = point.getX();
                // The pointer's x is turned into a time and shifted back by rowHeight - mouseY.
                // That time must lie strictly inside the note, between its bottom less its height
                // and its bottom.
                final double timeOffset = rowHeight - mouseY;
                final double click = pixelsToTime(timeValue) - timeOffset;
                final double noteEnd = note.getBottom();
                if (click > noteEnd - nodeVolume && click < noteEnd) {
                    final double x = zeroOffset(w, rowHeight, track, w);
                    final double itemStretch = measureWidth(w, rowHeight);
                    // The note's position is sampled 7 zoomed pixels left and right of the pointer
                    // and mapped into the item's rows, with position 0 at the bottom (x +
                    // itemStretch) and 1 at the top (x).
                    final double widthPixels = 7 * getZoom();
                    final double timeLeft = timeValue - widthPixels;
                    final double timeRight = timeValue + widthPixels;

                    final double left = pixelsToTime(timeLeft) - timeOffset;
                    final double right = pixelsToTime(timeRight) - timeOffset;
                    final double leftPos = note.positionAt(left);
                    final double rightPos = note.positionAt(right);
                    final double leftY = x + itemStretch - leftPos * itemStretch;
                    final double rightY = x + itemStretch - rightPos * itemStretch;
                    final double nodePageY1 = Math.min(leftY, rightY);
                    final double nodePageY2 = Math.max(leftY, rightY);
                    // The hit box is 2 × widthPixels wide, at least widthPixels tall and never
                    // above x. With zoom 1, x 100, itemStretch 50 and positions 0.2 and 0.4, leftY
                    // is 140 and rightY is 130, so the box spans y 130 to 140 around the pointer.
                    final DoubleRectangle shape = new DoubleRectangle(timeLeft, Math.max(Math.min(nodePageY1, nodePageY2 - widthPixels), x), timeRight - timeLeft,
                            Math.max(widthPixels, Math.abs(rightY - leftY)));
                    return shape.contains(point);
                }
            }
        }
        return false;
    }
}
