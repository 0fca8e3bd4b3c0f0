package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Insets;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.flt.widget.core.timeline.BackgroundPainter;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.GraphicsContext;

import unnamed.Grid;
import unnamed.GridLayer;
import unnamed.ItemStyle;
import unnamed.PaintContext;
import unnamed.TrackData;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.Rectangle;

/**
 * Lane renderer with a fixed row height; overlap between items is never allowed.
 */
public abstract class TimelineLaneRenderer extends TimelineClipRenderer {

   private int rowHeight;
   final int maxDepth = 3;

   protected TrackData trackData;

   public TimelineLaneRenderer(final GraphicsContext gc, final AbstractTimelineWidget timeline,
      final ValueQuantizer quantizer, final TrackData trackData, final Rectangle inset) {
      super(gc, timeline, quantizer, null, inset);
      this.trackData = trackData;
      // Row height is computed once at construction and is not recomputed afterwards.
      rowHeight = (int) computeSize(21L);
   }

   @Override
   public boolean isOverlapAllowed() {
      return false;
   }

   @Override
   protected int getMinDepth() {
      // Depth starts at 1 for lanes.
      return 1;
   }

   @Override
   protected boolean shouldSkipDraw() {
      final boolean componentsReassigned = super.shouldSkipDraw();
      // Drawing is also skipped whenever the timeline's editing is disabled, whatever the
      // superclass decides.
      return componentsReassigned || !getTimeline().getEditState().isEnabled();
   }

   public BackgroundPainter getTimeline() {
      return (BackgroundPainter) super.getContext();
   }

   public int getRowHeight() {
      return rowHeight;
   }

   /**
    * Fills a grid item's rectangle in its style's color.
    */
   protected void paintGrid(final GraphicsContext gc, final GridLayer layer, final Grid grid, final ItemStyle style,
      final PaintContext context, final int index, final double position, final double offset, final double width,
      final double firstX, final double lastX, final double trackHeight, final boolean isFirst, final boolean plays,
      final boolean selected, final boolean focused, final boolean odd, final DoubleRectangle rect) {
      gc.setColor(style.getColor());
      gc.rectangle(rect.getX(), rect.getY(), rect.getWidth(), rect.getHeight());
      gc.fill();
   }

   /**
    * Returns the same object as getTimeline.
    */
   @Override
   public BackgroundPainter getContext() {
      return getTimeline();
   }

}
