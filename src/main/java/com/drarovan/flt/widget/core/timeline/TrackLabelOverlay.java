/*
 * A fixed-width label column that draws up to three right-aligned texts: top, middle with a short
 * tick line, and bottom. create initializes the labels widget, applies the default layout, binds
 * the track context's item ref and completes init. The width is 24 scaled pixels at every size.
 * The height prefers 50, allows down to 30 and has no upper bound, but below 50 only the inherited
 * paint appears.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.base.geom.LongSize;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.graphics.TextExtents;

import unnamed.Checks;
import unnamed.Color2;
import unnamed.ITrackLabelOverlay;
import unnamed.TrackItemRef;

public class TrackLabelOverlay extends LabelsWidget implements ITrackLabelOverlay
{
   public static TrackLabelOverlay create()
   {
      final TrackLabelOverlay elem = new TrackLabelOverlay();
      elem.initialize();
      elem.completeInit();

      assert Checks.verify(elem.isInitComplete());

      return elem;
   }

   /**
    * The label painted at the top, in the middle next to the tick, and at the bottom; null or
    * empty draws nothing there.
    */
   private String topLabel;
   private String middleLabel;
   private String bottomLabel;

   protected TrackLabelOverlay()
   {
   }

   /**
    * The main text is the top label.
    */
   public void setMainText(final String text)
   {
      topLabel = text;
   }

   /**
    * The secondary text is the bottom label.
    */
   public void setSecondaryText(final String text)
   {
      bottomLabel = text;
   }

   /**
    * The tertiary text is the middle label, drawn above the tick.
    */
   public void setTertiaryText(final String text)
   {
      middleLabel = text;
   }

   protected final void initialize()
   {
      super.initLabelsWidget();
      applyDefaultLayout();
      setTrackItemRef((TrackItemRef)this.getTrackContext().getItemRef());
   }

   private long labelX()
   {
      // toPixels scales the 24 units to the display; the preferred, minimum and maximum sizes all
      // use this width.
      return toPixels(24);
   }

   @Override
   protected LongSize computePreferredSize()
   {
      return new LongSize(labelX(), toPixels(50));
   }

   @Override
   protected LongSize computeMinimumSize()
   {
      return new LongSize(labelX(), toPixels(30));
   }

   @Override
   protected LongSize computeMaximumSize()
   {
      return new LongSize(labelX(), Long.MAX_VALUE);
   }

   @Override
   protected void paint(final GraphicsContext graphics)
   {
      super.paint(graphics);

      final long width = getWidth();
      final long height = getHeight();

      // Between the 30 minimum and 50 the labels are skipped; for example, a 40-pixel-high overlay
      // shows only the inherited paint.
      if ( height < toPixels(50) ) {
         return;
      }

      final double scale = getScale();
      graphics.setLineWidth(1.0);
      // The font size is 9 times the display scale, for example 18 at scale 2.
      graphics.setFontSize(9 *scale);
      final Color2 color = getContext().getPalette().getLabelColor().resolve(this);

      graphics.setColor(color);

      if ( topLabel != null && !topLabel.isEmpty() ) {
         final TextExtents text_extents = graphics.getTextExtents(topLabel);
         // Right-aligned 2 pixels in from the edge, with the baseline at the text height plus 2 so
         // the text sits just below the top.
         graphics.drawText(width - text_extents.getWidth() - text_extents.getBearingX() -2, text_extents.getHeight() + 2, topLabel,
               color);
      }

      if ( middleLabel != null && !middleLabel.isEmpty() ) {
         // Snapping to a pixel centre keeps the 1-wide tick line crisp; the tick covers the last 9
         // pixels of the width.
         final double y = TimelineUtils.snapToPixelCenter(height / 2.0);
         graphics.moveTo(width - 9, y);
         graphics.lineTo(width, y);
         graphics.stroke();

         final TextExtents extents = graphics.getTextExtents(middleLabel);
         // The baseline sits 3 pixels above the tick, so the text rests just over it.
         graphics.drawText(width  - extents.getWidth() -extents.getBearingX() -2, y -3, middleLabel, color);
      }

      if ( bottomLabel != null && !bottomLabel.isEmpty() ) {
         final TextExtents extents = graphics.getTextExtents(bottomLabel);
         // The baseline sits 2 pixels above the bottom edge.
         graphics.drawText(width  - extents.getWidth() -extents.getBearingX() -2, height -2, bottomLabel, color);
      }
   }
}
