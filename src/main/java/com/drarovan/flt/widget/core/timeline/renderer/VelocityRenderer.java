/*
 * Draws the velocity lane of an expression view. For each note it draws a gradient bar centred on
 * a baseline, with a height that follows velocity; in expression mode the bar instead runs from
 * the baseline to the value shifted by the expression amount. Stems, a connecting curve and point
 * heads follow for the note's expression points within the visible part. valueToY maps a 0-to-1
 * value to a y inside the lane's margins. The hit-geometry overrides give each note a box two
 * margins wide and tall, widened left by the stem width. The parent must be an ExpressionLaneView,
 * because getLane casts to it.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.flt.widget.core.timeline.ExpressionLaneView;
import com.drarovan.flt.widget.core.timeline.HorizontalQuantizer;
import com.drarovan.flt.widget.core.timeline.PixelMath;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.graphics.TransformAware;

import java.util.function.Consumer;

import unnamed.AbstractCompositeView;
import unnamed.NoteColorMode;
import unnamed.Color2;
import unnamed.Cursor2;
import unnamed.CursorControl;
import unnamed.ExpressionPoint;
import unnamed.MathUtil2;
import unnamed.MuteableItem;
import unnamed.Note;
import unnamed.NoteClipContext;
import unnamed.PathConnector;
import unnamed.Target;
import unnamed.VerticalQuantizer;

public class VelocityRenderer extends TimelineClipRenderer {


    /**
     * Chooses which note value sets the vertical position in zeroOffset: the end value when true,
     * the start value otherwise.
     */
    private boolean useRightEdge;

    public VelocityRenderer(GraphicsContext g,
                            ExpressionLaneView parent,
                            HorizontalQuantizer horizontalQuantizer,
                            VerticalQuantizer verticalQuantizer,
                            Bounds canvasSize,
                            boolean useRightEdge) {
        // The superclass takes a Rectangle, so the Bounds is copied into a new one field by field.
        super(g, parent, horizontalQuantizer, verticalQuantizer,
            new com.drarovan.base.geom.Rectangle(canvasSize.getX(), canvasSize.getY(), canvasSize.getWidth(), canvasSize.getHeight()));
        this.useRightEdge = useRightEdge;
    }

    public ExpressionLaneView getLane() {
        return (ExpressionLaneView) super.getParentModel();
    }

    @Override
    public boolean isResizable() {
        return true;
    }

    @Override
    protected void drawVelocityBars(final GraphicsContext g,
                                    final Note note,
                                    final NoteClipContext note3,
                                    final Cursor2 context,
                                    final int index,
                                    final double startPos,
                                    final double endPos,
                                    final double reduction,
                                    final double leftEdge,
                                    final double rightEdge,
                                    final boolean isOverride0,
                                    final boolean isOverridden,
                                    final boolean fillStart,
                                    final boolean fillEnd,
                                    final boolean nyi,
                                    final DoubleRectangle clip) {
        final double stemWidth = getStemWidth();
        // minX is the note's start shifted left by reduction. x and xGraffiti offset it by
        // leftEdge and rightEdge, and they bound the part of the note whose points are drawn.
        final double minX = startPos - reduction;
        final double x = minX + leftEdge;
        final double xGraffiti = minX + rightEdge;
        final double zeroOffset = clip.getX();
        // The baseline y is the clip's rounded top plus one margin, and bars are drawn at the
        // clip's left x.
        final double zeroOffset2 = PixelMath.round(clip.getY()) + getMarginSize();
        final NoteColorMode highlightComponent = (NoteColorMode) ((AbstractCompositeView) getHost().getView()).getClipHighlight().getValue();
        // nyi passes 0.3 in place of 1.0 to colorFor; the outline colour also depends on
        // isOverridden.
        final Color2 color = TimelineColors.colorFor(note3.getClipColor(), note.getKey(), note.getChannel(), note.getValue(), nyi ? 0.3f : 1.0f, highlightComponent);
        final Color2 color2 = TimelineColors.outlineColor(color, isOverridden);
        final double velocity = note.getVelocity();
        // Half-height of the bar: the usable height less both margins, scaled by velocity. With
        // usable height 100, margin 6 and velocity 0.5 it is 44, so the bar spans 44 above and 44
        // below the baseline. A velocity of 0 or less draws no bar.
        final double barWidth = (getLane().getUsableHeight() - getMarginSize() * 2) * velocity;
        if (velocity > 0) {
            if (isExpressionMode(note3)) {
                // Expression mode draws a one-sided bar from the baseline to the note value plus
                // velocity times the expression amount, passed through clampUnit. min and abs let
                // the bar grow up or down, and an amount of 0 draws nothing.
                final float value = note.getExpressionAmount(expressionIndex(note3, index));
                if (value != 0) {
                    final double valueY = valueToY(MathUtil2.clampUnit(note.getValue() + note.getVelocity() * value));
                    final double zeroY0 = Math.min(zeroOffset2, valueY);
                    final double yHeight = Math.abs(zeroOffset2 - valueY);
                    g.rectangle(zeroOffset, zeroY0, 2 * stemWidth, yHeight);
                    final TransformAware gradient = TimelineColors.velocityGradient(g, zeroOffset, zeroOffset2, valueY, color);
                    g.setGradient(gradient);
                    g.fill();
                    // Each gradient is disposed right after its fill, since a new one is made per
                    // note.
                    gradient.dispose();
                }
            } else {
                g.rectangle(zeroOffset, zeroOffset2 - barWidth, 2 * stemWidth, 2 * barWidth);
                final TransformAware gradient = TimelineColors.simpleGradient(g, zeroOffset, zeroOffset2 - barWidth, zeroOffset2 + barWidth,
                        color);
                g.setGradient(gradient);
                g.fill();
                gradient.dispose();
            }
            // Overridden notes get black lines along the bar's top and bottom edges, 1 pixel wide
            // and rounded to device pixels.
            if (isOverridden) {
                final double l = 1d;
                g.moveTo(zeroOffset, zeroOffset2 + barWidth);
                g.lineTo(zeroOffset + 2 * stemWidth, zeroOffset2 + barWidth);
                g.moveTo(zeroOffset, zeroOffset2 - barWidth);
                g.lineTo(zeroOffset + 2 * stemWidth, zeroOffset2 - barWidth);
                g.setLineWidth(Math.round(l * g.getPixelScale()));
                g.setColor(Color2.BLACK);
                g.stroke();
            }
        }

        // A curve needs at least one point. The stems are drawn for each in-range point before the
        // curve, so the curve lies on top of them.
        final boolean drawCurve = note.hasPoints() && note.getPointCount() != 0;
        final Color2 line = color2.interpolate(Color2.LIGHT_GRAY, 0.6f);

        note.forEachPoint((Consumer<ExpressionPoint>) intent -> {
            drawStem(g, intent, color2, line, minX, x, xGraffiti, clip);
        });

        if (drawCurve) {
            g.setColor(line);
            g.setLineWidth(1 * g.getPixelScale());
            // These are the visible start and end as fractions of the note's duration, used by
            // mapValue for the curve's end values. For example, leftEdge 0 and rightEdge 240 on a
            // duration of 480 give 0 and 0.5.
            final double percentStart = (x - minX) / note.getDuration();
            final double percentEnd = (xGraffiti - minX) / note.getDuration();
            final double startPosX = timeToX(x);
            final double endX = timeToX(xGraffiti);
            final double startPosY = valueToY(CursorControl.mapValue(note, percentStart));
            final double endY = valueToY(CursorControl.mapValue(note, percentEnd));
            g.moveTo(startPosX, startPosY);

            note.forEachPoint((Consumer<ExpressionPoint>) intent -> {
                lineToPoint(g, intent, minX, x, xGraffiti, clip);
            });
            g.lineTo(endX, endY);
            g.stroke();
        }

        // the first point is skipped, only the following ones get a head
        final int[] counter = {0};
        note.forEachPoint((Consumer<ExpressionPoint>) intent -> {
            if (counter[0]++ > 0) {
                drawPointHead(g, line, intent, minX, x, xGraffiti, clip);
            }
        });
    }

    protected double valueToY(final double modulationIndex) {
        // Maps 1 to the top margin and 0 to the bottom margin. With height 100 and margin 6, 1
        // gives 6, 0.5 gives 50 and 0 gives 94.
        return (getLane().getHeight() - 2 * getMarginSize()) * (1 - modulationIndex) + getMarginSize();
    }

    private void lineToPoint(final GraphicsContext g,
                             final ExpressionPoint intent,
                             final double x,
                             final double leftEdge,
                             final double xGraffiti,
                             final DoubleRectangle clip) {
        // The point's time is relative to the start passed as x. Points outside leftEdge to
        // xGraffiti are skipped, so the path goes straight on to the next in-range point.
        final double offset = x + intent.getTime();
        if (MathUtil2.isInRange(offset, leftEdge, xGraffiti)) {
            final double y = valueToY(intent.getValue());
            final double startPosX = timeToX(offset);
            g.lineTo(startPosX, y);
        }
    }

    private void drawStem(final GraphicsContext g,
                          final ExpressionPoint intent,
                          final Color2 color2,
                          final Color2 line,
                          final double x,
                          final double leftEdge,
                          final double xGraffiti,
                          final DoubleRectangle clip) {
        final double offset = x + intent.getTime();
        if (MathUtil2.isInRange(offset, leftEdge, xGraffiti)) {
            final double y = valueToY(intent.getValue());
            final double zeroY = valueToY(0);
            final double startPosX = timeToX(offset);
            // The stem runs from the point down to the y of value 0. It uses the light line colour
            // when the point's state is above 0 and the outline colour otherwise, and is 2 pixels
            // wide at the current scale.
            g.setColor(intent.getState() > 0 ? line : color2);
            g.setLineWidth(2 * g.getPixelScale());
            g.moveTo(startPosX, y);
            g.lineTo(startPosX, zeroY);
            g.stroke();
        }
    }

    private void drawPointHead(final GraphicsContext g,
                               final Color2 color,
                               final ExpressionPoint intent,
                               final double x,
                               final double leftEdge,
                               final double xGraffiti,
                               final DoubleRectangle clip) {
        final double offset = x + intent.getTime();
        if (MathUtil2.isInRange(offset, leftEdge, xGraffiti)) {
            final double y = valueToY(intent.getValue());
            final double startPosX = timeToX(offset);
            // Heads are painted through the shared RenderCache at 2.5 times the pixel scale, in
            // the colour passed in.
            RenderCache.getInstance().paint(g, startPosX, y, 2.5 * g.getPixelScale(), color, Color2.TRANSPARENT, 0.0);
        }
    }

    @Override
    protected DoubleRectangle computeRect(final CursorControl gridKey, final PathConnector subGridKey, final long aLong, final double top, final double index, final double aBoolean) {
        final double margin = getMarginSize();

        // The box is centred on the floored x of top minus index, reaching one margin to each
        // side, at the note's vertical position and 2 margins tall. With margin 6 and x 100 it
        // runs from 94 to 106.
        final double x = PixelMath.floor(timeToX(top - index));
        final double y = zeroOffset(gridKey, top, gridKey, subGridKey);
        final double width = measureWidth(gridKey, top);
        return new DoubleRectangle(x - margin, y, 2 * margin, width);
    }


    @Override
    protected DoubleRectangle computeBounds(final CursorControl gridKey, final PathConnector subGridKey, final int index, final double top, final double index0, final double aBoolean, final double aBoolean2, final double height) {
        final DoubleRectangle rect = super.computeBounds(gridKey, subGridKey, index, top, index0, aBoolean, aBoolean2, height);
        final double stemWidth = getStemWidth();
        // The right edge is saved before x moves, so the box grows left by the stem width while
        // its right edge stays where it was.
        final double height1 = rect.getMaxX();
        rect.setX((rect.getX() - stemWidth));
        rect.setMaxX(height1);
        return rect;
    }

    @Override
    protected double zeroOffset(final Object o, final double zero, final CursorControl subGridKey, final MuteableItem strip) {
        // Non-note items sit at 0. For notes, PixelMath.valueToPosition places the value inside
        // the lane, and the result moves up one margin so the 2-margin box from computeRect is
        // centred on it. The int cast drops any fraction of the margin, so 7.5 at UI scale 1.25
        // becomes 7.
        if (getItem(o) instanceof Note note) {
            final double value = useRightEdge ? note.getEndValue() : note.getValue();
            return PixelMath.valueToPosition(getLane().getHeight(), value, (int) getMarginSize()) - getMarginSize();
        }
        return 0;
    }

    protected double getStemWidth() {
        // Both sizes scale with the UI: at scale 1 stems are 4 and margins 6, and at scale 2 they
        // are 8 and 12.
        return 4 * getUiScale();
    }

    protected double getMarginSize() {
        return 6 * getUiScale();
    }

    @Override
    protected double measureWidth(final Object key, final double aBoolean) {
        // Height and extent are fixed at two margins, 12 at scale 1, whatever the note.
        return 2 * getMarginSize();
    }

    @Override
    protected double getItemExtent(final Object key, final double aBoolean) {
        return 2 * getMarginSize();
    }

    @Override
    public Target getParentModel() {
        return getLane();
    }

}
