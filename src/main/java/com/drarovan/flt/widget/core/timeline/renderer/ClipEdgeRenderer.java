/*
 * Draws a clip as a hatched band with a tinted outline inside a fixed vertical strip given by top
 * and height, and keeps item positions within the lower and upper limits of a CurveSource.
 * paintClip draws the hatch and outline. drawItemDetails draws a filled, outlined box whose shade
 * depends on whether the current selection contains the limits object. The two position overrides
 * clamp whatever range the base renderer computes. The background and foreground passes draw
 * nothing.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.flt.document.core.iface.TrackGroup2;
import com.drarovan.flt.widget.core.timeline.HorizontalQuantizer;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.graphics.HatchPainter;

import unnamed.ButtonEventHandler;
import unnamed.Color2;
import unnamed.CurveSource;
import unnamed.PathConnector;
import unnamed.Target;
import unnamed.TimelineOverlay;
import unnamed.VerticalQuantizer;
import unnamed.InputState;
import com.drarovan.base.geom.Transform;

public class ClipEdgeRenderer extends BaseRenderer implements TimelineOverlay {

    /**
     * Vertical strip for every shape drawn here; paintClip and drawItemDetails read top and height
     * from these fields, not from their own parameters.
     */
    private double top;
    private double height;
    /**
     * Supplies the clamp range for getPosition and getEndPosition, and is also the object looked
     * up in the selection to pick the shade in drawItemDetails.
     */
    private final CurveSource limits;

    public ClipEdgeRenderer(GraphicsContext g,
                            final Target parent,
                            final HorizontalQuantizer horizontalQuantizer,
                            final InputState verticalQuantizer,
                            final Bounds canvasSize,
                            final double top,
                            final double height,
                            final CurveSource limits) {
        super(g, parent, horizontalQuantizer, verticalQuantizer, canvasSize, null, null, 0L, parent.getHeight());
        this.top = top;
        this.height = height;
        this.limits = limits;
    }

    /**
     * Empty; this overlay paints only through paintClip and drawItemDetails.
     */
    @Override
    public void drawBackground(final double ox, final double oy, final ButtonEventHandler handler) {
    }

    @Override
    public void drawForeground(final double ox, final double oy, final ButtonEventHandler handler) {
    }

    @Override
    public void paintClip(final CurveSource clip, final double endPos, final boolean hasEnded) {
        final GraphicsContext g = getGraphics();
        final boolean isSelected = isActive(clip);
        final double top = this.top;
        final double startPos = clampedStart(clip, endPos);
        final double sW = getItemSpan(clip, endPos);
        // Clips 7 pixels wide or less get nothing. The hatch is inset 3.5 pixels on each side and
        // 1 pixel at top and bottom, so a span of 20 gives a hatch starting at startPos + 3.5 that
        // is 13 wide.
        if (sW > 7) {
            // The clip's TrackGroup2 facet supplies the base colour; the line and darker hatch
            // colours are derived from it with adjustHsv.
            final TrackGroup2 trackGroup =
                    (TrackGroup2) clip.getFacet(TrackGroup2.class);
            final Color2 color = trackGroup.getColor();
            final Color2 lineColor = color.adjustHsv(.0f, -0.1f, -0.1f);
            final Color2 darkLineColor = lineColor.adjustHsv(.0f, 0.0f, -0.4f);
            final double hatchTop = top + 1;
            final double hatchWidth = sW - 7;
            final double hatchHeight = height - 2;
            HatchPainter.drawHatch(g, .0, startPos + 3.5, hatchTop, hatchWidth, hatchHeight, darkLineColor, lineColor, 2);
            // The outline moves 0.2 toward dark gray when the clip is active and 0.3 otherwise.
            // The .5 offsets put the 1-pixel stroke on pixel centres.
            final Color2 fillColor = color.interpolate(Color2.DARK_GRAY, isSelected ? .2f : .3f);
            g.setColor(fillColor);
            g.setLineWidth(1);
            g.rectangle(startPos + 3.5, top + .5, hatchWidth, height - 1);
            g.stroke();
        }
    }

    @Override
    protected void drawItemDetails(final PathConnector multi,
                             final GraphicsContext g,
                             final Color2 color,
                             final double top,
                             final double startPos,
                             final double yValue,
                             final double yValue0,
                             final double sW2,
                             final double startPos2,
                             final double sW3,
                             final double width,
                             final double height1,
                             final boolean isSelected,
                             final boolean isResizable,
                             final boolean isHeadless,
                             final boolean resizeableStart,
                             final double zeroOffset,
                             final double endPos,
                             final double yValueRaw) {
        // The box is inset 2 pixels on each side, so a width of 4 or less would leave it empty or
        // negative. Note that height here is the field, not height1.
        if (width > 4 && height >= 2) {
            // The shade follows whether the selection holds the limits object, not the drawn item.
            // The fill moves 0.3 toward dark gray when it does and 0.4 when not, and the outline
            // moves 0.2 or 0.3. The fill sits 1 pixel in from top and bottom, and the stroke lies
            // on the .5 line.
            final boolean isLimited = getSelection().contains(limits);
            final double scaledX = startPos2 + 2;
            final double scaledWidth = width - 4;
            g.setColor(color.interpolate(Color2.DARK_GRAY, isLimited ? 0.3f : 0.4f));
            g.rectangle(scaledX, this.top + 1, scaledWidth, height - 2);
            g.fill();
            g.setColor(color.interpolate(Color2.DARK_GRAY, isLimited ? .2f : .3f));
            g.setLineWidth(1);
            g.rectangle(scaledX, this.top + .5, scaledWidth, height - 1);
            g.stroke();
        }

    }

    @Override
    protected double getPosition(final Object itemGroup,
                              final double top,
                              final long serialKey) {
        // The start never falls below the lower limit: a computed start of 2.0 with a lower limit
        // of 4.0 becomes 4.0, while 6.0 stays 6.0.
        return Math.max(super.getPosition(itemGroup, top, serialKey), limits.getLowerLimit());
    }

    @Override
    protected double getEndPosition(final Object itemGroup,
                              final double height,
                              final long serialKey) {
        // The end is capped at the upper limit in the same way, so an item running past it is
        // drawn cut off at the limit.
        return Math.min(super.getEndPosition(itemGroup, height, serialKey), limits.getUpperLimit());
    }

}
