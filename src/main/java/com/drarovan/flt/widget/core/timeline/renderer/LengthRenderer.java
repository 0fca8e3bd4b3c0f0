package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.GraphicsContext;

import unnamed.Cursor2;
import unnamed.CursorControl;
import unnamed.Grid;
import unnamed.Lane;
import unnamed.LaneContext;
import unnamed.MuteableItem;
import unnamed.PathConnector;
import unnamed.ScaledItem;
import unnamed.Target;
import unnamed.WidgetContext;

/**
 * A renderer of items drawn as bars along their length: an item's bar spans its time range, is at
 * most {@link #extent} pixels long and {@link #height} pixels high, and is only drawn while the
 * renderer is enabled and drawing is not skipped.
 */
public abstract class LengthRenderer extends BoxRenderer {

   protected final long extent;

   protected final int height;

   protected LengthRenderer(final GraphicsContext graphics, final Target context, final ValueQuantizer layout,
      final WidgetContext dataSource, final Bounds bounds, final long extent, final int height) {
      super(graphics, context, layout, dataSource, bounds);
      this.extent = extent;
      this.height = height;
   }

   /**
    * Bars start at the top of the renderer's bounds.
    */
   @Override
   protected double zeroOffset(final Object w, final double time, final CursorControl track, final MuteableItem clip) {
      return bounds.getY();
   }

   public abstract void onResize(double width, double height);

   public abstract void onRelease();

   /**
    * Draws the bar of the target from time over the given width when the renderer is enabled and
    * drawing is not skipped, in the target's colour.
    */
   public void drawIfAllowed(final Lane laneContext, final CursorControl target, final PathConnector clip,
      final Cursor2 parent, final double scale, final double gapX, final double width, final double height,
      final double gapY, final int barWidth, final boolean selected, final boolean flag, final boolean flag1,
      final boolean flag2, final boolean highlighted, final boolean dimmed, final double time,
      final double start_time) {
      if (!isEnabled() || shouldSkipDraw()) {
         return;
      }
      final GraphicsContext g = getGraphics();
      final double x = gapX + timeToPixels(time);
      final double length = Math.min(extent, timeToPixels(time + width) - timeToPixels(time));
      g.rectangle(x, gapY, Math.max(length, barWidth), Math.min(height, this.height));
      g.setColor(getItemColor(target, (MuteableItem) clip, target));
      g.fill();
   }

   protected abstract void drawGradientBar(GraphicsContext t, LaneContext laneContext, Grid grid, ScaledItem item,
      Cursor2 parentCursor, int side, double time, double gapY, double height, double gapX, double length,
      double scale, boolean dimmed, boolean visible, boolean locked, boolean highlightable, boolean drawSelected,
      DoubleRectangle bounds);
}
