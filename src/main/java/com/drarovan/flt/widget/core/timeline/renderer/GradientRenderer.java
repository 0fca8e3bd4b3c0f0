/*
 * Paints a fading color band as a length renderer, but only for cursors whose target is among the
 * given items. drawIfAllowed checks that list before passing the call to the superclass.
 * drawGradientBar paints a band whose alpha fades from 0.6 to zero over 16 scaled units, starting
 * at the top. The renderer always reports itself disabled and ignores resize and release.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.Geometry;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.graphics.LinearGradient;

import java.util.List;

import unnamed.Color2;
import unnamed.Cursor2;
import unnamed.CursorControl;
import unnamed.Grid;
import unnamed.Lane;
import unnamed.LaneContext;
import unnamed.NoteFilter;
import unnamed.PathConnector;
import unnamed.ScaledItem;
import com.drarovan.base.geom.Bounds;

public class GradientRenderer extends LengthRenderer {

   /**
    * Untyped list whose elements are cast to CursorControl; a null list means nothing is drawn.
    */
   private final List items;

   public GradientRenderer(GraphicsContext graphics, AbstractTimelineWidget tar, ValueQuantizer quantizer,
      NoteFilter noteFilter, Bounds geometry, long extent, int height, List items) {
      super(graphics, tar, quantizer, noteFilter, geometry, extent, height);
      this.items = items;
   }

   @Override
   public boolean isEnabled() {
      return false;
   }

   @Override
   public void onResize(double width, double height) {

   }

   @Override
   public void onRelease() {

   }

   @Override
   public void drawIfAllowed(Lane laneContext, CursorControl target, PathConnector clip, Cursor2 parent,
      double scale, double gapX, double width, double height, double gapY, int barWidth,
      boolean selected, boolean flag, boolean flag1, boolean flag2, boolean highlighted, boolean dimmed, double time,
      double start_time) {

      // Targets are matched by identity, so an equal but distinct target does not count.
      if (items != null && items.stream().filter(a -> ((CursorControl) a).getTarget() == target).findAny()
         .isPresent()) {
         super
            .drawIfAllowed(laneContext, target, clip, parent, scale, gapX, width, height, gapY, barWidth, selected,
               flag, flag1, flag2,
               highlighted, dimmed, time, start_time);
      }
   }

   @Override
   protected void drawGradientBar(GraphicsContext t, LaneContext laneContext,
      Grid grid, ScaledItem item, Cursor2 parentCursor, int side, double time, double gapY, double height,
      double gapX, double length, double scale, boolean dimmed, boolean visible, boolean locked, boolean highlightable,
      boolean drawSelected, DoubleRectangle bounds) {
      final Color2 baseColor = TimelineColors.gradientColor(grid, getOwner(), visible, true, drawSelected,
         highlightable, false);
      // The band starts at the time in pixels and covers the span from time to time + height. At 4
      // pixels per unit, time 2 and height 3 give x 8 and width 12.
      double barWidth = toPixels(time);
      double offset = toPixels(time + height) - barWidth;
      long gradientHeight = t.scaleLength(16);

      long top = 0L;
      // The gradient runs vertically from y 0 to the scaled 16, fading from 0.6 alpha to
      // transparent.
      LinearGradient grad = t.linearGradient(barWidth, 0.0, barWidth, top + gradientHeight);
      grad.applyTo(0, baseColor.scaleAlpha(0.6f));
      grad.applyTo(1, baseColor.scaleAlpha(0.0f));
      t.setPaint(grad);
      t.rect(barWidth, 0.0, offset, gradientHeight);
      t.fill();
      // Disposed only after the fill, which still uses the gradient as its paint.
      grad.dispose();
   }


   @Override
   protected double measureWidth(Object clip, double zoom) {
      // The width is capped at the extent: extent 24 with toPixels(10) = 30 gives 24.
      return Math.min(extent, toPixels(10));
   }
}
