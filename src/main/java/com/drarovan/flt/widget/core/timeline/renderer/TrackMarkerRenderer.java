/*
 * Paints Marker items as a filled triangular flag followed by a dotted vertical line at the flag's
 * right edge, in the theme's marker line paint. The fill color is set from outside through
 * setFillColor and returned for every model, then darkened by a different amount depending on
 * whether the marker is active. Markers measure 15 scaled units wide; other items measure the
 * timeline height minus one. Every item is placed 9 scaled units left of its floored time
 * position.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.LongRectangle;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.flt.widget.core.timeline.TimelineUtils;
import com.drarovan.flt.widget.core.timeline.BackgroundPainter;
import com.drarovan.flt.widget.theme.Theme;
import com.drarovan.graphics.GraphicsContext;

import unnamed.Color;
import unnamed.DrawData;
import unnamed.Marker;
import unnamed.TimelineItem;
import unnamed.RenderOptions;
import unnamed.MuteableItem;
import unnamed.CursorControl;
import unnamed.ItemContext;

public class TrackMarkerRenderer extends AbstractFlagRenderer {

   private final int inset = 6;
   /**
    * Null until setFillColor is called; paintMarker calls adjust on it, so it must be set before
    * any marker paints.
    */
   private Color fillColor;

   public TrackMarkerRenderer(final GraphicsContext t, final BackgroundPainter o, final ValueQuantizer a, ItemContext v, final Bounds g) {
      super(t, o, a, v, g);
   }

   @Override
   protected void drawFlagContent(final GraphicsContext g, final TimelineItem b, final double time, final MuteableItem t, final boolean muted,
      final boolean selected, final double x, final double y, final double w, final double h) {
      // Items that are not markers draw nothing.
      if (b instanceof Marker) {
         paintMarker(g, (Marker) b, time, x, y, w, h);
      }
   }

   protected void paintMarker(final GraphicsContext g, final Marker model, final double time, final double x, final double y,
      final double w, final double h) {
      // Flags narrower than 2 pixels are skipped entirely.
      if (w < 2) {
         return;
      }
      final BackgroundPainter timeline = getTimelineItem();
      final Theme theme = (Theme) timeline.getTheme();
      // The theme is updated before its timeline style and marker paint are read below.
      theme.update();
      // The third color component drops by 0.3 for an active marker and by 0.4 for an inactive
      // one.
      final Color color = resolveFillColor(model, null, null).adjust(0, 0, isActive(model) ? -0.3f : -0.4f);
      final double size = 1;
      drawDiamond(g, x, y, w, h, size, y + h / 2);
      g.setColor(color);
      g.fill();

      // The dotted line sits at the flag's right edge, snapped to a pixel center so it stays one
      // pixel wide.
      final double lineX = TimelineUtils.snapToPixelCenter(x + w);
      final Color markerColor = timeline.getMarkerColor();
      final Color lineColor = theme.getTimelineStyle().getMarkerStyle().getLinePaint().resolve(timeline).applyTo(markerColor);
      g.setColor(lineColor);
      g.setLineWidth(1);
      // A 1-on, 1-off dash draws the line dotted, inset 1 pixel from the top and bottom of the
      // flag.
      g.setDash(new double[] { 1, 1 });
      g.moveTo(lineX, y + 1);
      g.lineTo(lineX, y + h - 1);
      g.endLayer();
      // Resets the dash so later strokes on this context are solid again.
      g.setDash(new double[0]);
   }

   public static void drawDiamond(final GraphicsContext g, final double x, final double y, final double w, final double h,
      final double size, double centerY) {
      // Builds the path only; the caller fills it. With x 0, y 0, w 10, h 20 and size 1 it runs
      // (1,1) to (1,19) to (9.5,10) and back, a triangle pointing right.
      g.moveTo(x + size, y + size);
      g.lineTo(x + size, y + h - size);
      g.lineTo(x + w - size / 2, centerY);
      g.lineTo(x + size, y + size);
   }

   @Override
   protected double measureWidth(final Object obj, final double y) {
      // Only non-marker items use this height.
      final long start = getTimelineItem().getHeight();

      if (obj instanceof Marker) {
         return scale(15);
      }
      return start - 1;
   }

   @Override
   protected double getItemSpan(final Object obj, final double y) {
      return getItemExtent(obj, y);
   }

   @Override
   protected double getItemExtent(final Object obj, final double y) {
      return scale(9);
   }

   @Override
   protected double toViewX(final Object obj, final double y) {
      // With a floored time pixel of 100 and a scale of 1 the item starts at 91.
      return snapToGrid(obj, y) - getItemExtent(obj, y);
   }

   @Override
   protected double snapToGrid(final Object obj, final double g) {
      // Flooring keeps the flag on a whole pixel.
      return Math.floor(timeToX(g));
   }

   @Override
   protected double zeroOffset(final Object obj, final double y, final CursorControl node,
      final MuteableItem timelineItem) {
      if (obj instanceof Marker) {
         return 0;
      }
      return 0;
   }

   @Override
   public DrawData getDrawData() {
      return super.getDrawData();
   }

   @Override
   public Color resolveFillColor(final Object model, final MuteableItem g,
      final CursorControl isSelected) {
      // The same stored color is returned whatever the model, item or selection.
      return fillColor;
   }

   public void setFillColor(final Color fillColor2) {
      fillColor = fillColor2;
   }

}
