package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.flt.widget.core.timeline.ClipSource;
import com.drarovan.flt.widget.core.timeline.HorizontalQuantizer;
import com.drarovan.graphics.GraphicsContext;

import unnamed.ClipRenderListener;
import unnamed.PathConnector;

/**
 * Marks the key range a track's controller plays: while a lane's notes are painted, each event on a
 * key from the lowest to the highest key of the range is filled over the height of the bounds, in
 * the renderer's fill colour.
 */
public class KeyRangeRenderer extends AbstractTimelineRenderer implements ClipRenderListener<Object, Object, Object, Object, Object, Object> {
   private final int lowestKey;
   private final int highestKey;

   public KeyRangeRenderer(final GraphicsContext graphics, final AbstractTimelineWidget tar,
      final HorizontalQuantizer quantizer, final ClipSource model, final int lowestKey, final int highestKey,
      final Bounds geometry) {
      super(graphics, tar, quantizer, model, tar.getEditContext(), geometry, false, null, 0L, (int) geometry.getHeight());
      this.lowestKey = lowestKey;
      this.highestKey = highestKey;
   }

   public int getLowestKey() {
      return lowestKey;
   }

   public int getHighestKey() {
      return highestKey;
   }

   /** Whether the key lies in the range, both ends included. */
   public boolean isInRange(final int key) {
      return key >= lowestKey && key <= highestKey;
   }

   @Override
   public void onLayoutEvent(final Object eventBounds, final Object clip, final PathConnector connector, final Object cursor,
      final double x, final double width, final double scroll, final double start, final double end,
      final double offset, final double value1, final double value2, final int row, final boolean flag1,
      final boolean flag2, final boolean flag3, final boolean flag4, final boolean flag5, final boolean flag6) {
      if (isInRange(row)) {
         final GraphicsContext g = getGraphics();
         g.setColor(getFillColor(false, false, null, null, false));
         g.fillRect(x, bounds.getY(), width, bounds.getHeight());
      }
   }

   @Override
   public void renderClip(final Object content, final Object grid, final Object context, final Object cursor,
      final double x, final double width, final double scroll, final double start, final double end,
      final double offset, final double value1, final double value2, final int row, final boolean flag1,
      final boolean flag2, final boolean flag3, final boolean flag4, final boolean flag5, final boolean flag6) {
      onLayoutEvent(null, content, null, cursor, x, width, scroll, start, end, offset, value1, value2, row, flag1,
         flag2, flag3, flag4, flag5, flag6);
   }
}
