/*
 * Draws marker flags on a timeline background. drawFlagContent picks fill and stroke colours from
 * whether the marker is clipped and whether it has a marker range. It then fills a flag shape in
 * the fill colour and a second one, built with the line width as its last argument, in the stroke
 * colour. Nameable3 markers use the mirrored shape. Other markers use the plain shape, plus a
 * third pass in the fill colour when they have visible content. The reported width is half the
 * painter height minus one.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.LongRectangle;
import com.drarovan.flt.widget.core.timeline.BackgroundPainter;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.GraphicsContext;

import unnamed.Color2;
import unnamed.DrawData;
import unnamed.MarkerDrawData;
import unnamed.MuteableItem;
import unnamed.Nameable3;
import unnamed.TimeRange;
import unnamed.TimelineItem;
import unnamed.ItemContext;

public class GridLineRenderer2 extends AbstractFlagRenderer {
    
    public GridLineRenderer2(GraphicsContext graphicsContext, BackgroundPainter timelineItem, ValueQuantizer timePresenter, ItemContext range, Bounds rectProvider) {
        super(graphicsContext, timelineItem, timePresenter, range, rectProvider);
    }

	@Override
    protected void drawFlagContent(GraphicsContext graphicsContext, TimelineItem marker, double posX, MuteableItem data, boolean hasMarkerRange, boolean hasSourceMarkers, double localPixelY, double localPixelWidth, double maxY, double markerHeight) {
        double lineWidth = graphicsContext.toPixels(1L);
        // A flag needs more than one line width of vertical room. When maxY is at or below it,
        // nothing is drawn and no graphics state is changed.
        if (maxY <= lineWidth) {
            return;
        }
        final BackgroundPainter timelineItem = this.getTimelineItem();
        boolean isClipped = this.isClipped(marker, posX);
        Color2 marker_color = this.getItemColor(marker, data, null);
        // The palette's marker colour is the base for clipped markers. It is also the stroke for
        // unclipped markers without a range.
        Color2 item_color = timelineItem.getPalette().getMarkerColor().resolveColor(timelineItem);
        Color2 stroke_color;
        Color2 fill_color;
        // Clipped markers derive from the palette colour. The fill goes through adjustHsv by 0.15
        // with a range, or 0.1 without. The stroke blends 0.1 toward white with a range, or 0.05
        // toward black without.
        if (isClipped) {
            if (hasMarkerRange) {
                fill_color = item_color.adjustHsv(0.0f, 0.0f, 0.15f);
            }
            else {
                fill_color = item_color.adjustHsv(0.0f, 0.0f, 0.1f);
            }
            if (hasMarkerRange) {
                stroke_color = item_color.interpolate(Color2.WHITE, 0.1f);
            }
            else {
                stroke_color = item_color.interpolate(Color2.BLACK, 0.05f);
            }
        }
        else {
            // Unclipped markers fill with their own item colour. With a range, the stroke blends
            // that colour 0.4 toward black.
            fill_color = marker_color;
            if (hasMarkerRange) {
                stroke_color = marker_color.interpolate(Color2.BLACK, 0.4f);
            }
            else {
                stroke_color = item_color;
            }
        }
        graphicsContext.setLineWidth(lineWidth);
        // markerSize is converted through scaleTime before it is used as the shape size in every
        // pass.
        long marker_draw_size = this.scaleTime(GridLineRenderer2.markerSize);
        if (marker instanceof Nameable3) {
            graphicsContext.setColor(fill_color);
            // Fill-colour pass first, then the stroke-colour pass built with lineWidth. The order
            // matters, because each fill paints over the previous one.
            this.drawMirroredFlagShape(graphicsContext, localPixelY, localPixelWidth, marker_draw_size, markerHeight, 0.0);
            graphicsContext.fill();
            graphicsContext.setColor(stroke_color);
            this.drawMirroredFlagShape(graphicsContext, localPixelY, localPixelWidth, marker_draw_size, markerHeight, lineWidth);
            graphicsContext.fill();
        }
        else {
            graphicsContext.setColor(fill_color);
            this.drawFlagShape(graphicsContext, localPixelY, localPixelWidth, marker_draw_size, markerHeight, 0.0);
            graphicsContext.fill();
            graphicsContext.setColor(stroke_color);
            this.drawFlagShape(graphicsContext, localPixelY, localPixelWidth, marker_draw_size, markerHeight, lineWidth);
            graphicsContext.fill();
            if (this.hasVisibleContent(marker)) {
                // Twice the line width, truncated to a long: a line width of 1.5 gives 3, and 1.25
                // gives 2.
                long figureLine = (long)(2.0 * lineWidth);
                graphicsContext.setColor(fill_color);
                this.drawFlagShape(graphicsContext, localPixelY, localPixelWidth, marker_draw_size, markerHeight, figureLine);
                graphicsContext.fill();
            }
        }
    }
    
    @Override
    protected double measureWidth(Object marker, double maxY) {
        // Ignores both arguments and uses half the painter height minus one. A height of 40 gives
        // 19.
        return this.getTimelineItem().getHeight() / 2 - 1;
    }

    public MarkerDrawData getMarkerDrawData() {
        // The cast throws if the superclass draw data is not a MarkerDrawData. getDrawData routes
        // through here, and super.getDrawData keeps that from recursing.
        return (MarkerDrawData)super.getDrawData();
    }
    
    @Override
    public DrawData getDrawData() {
        return this.getMarkerDrawData();
    }

}
