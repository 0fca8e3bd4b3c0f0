/*
 * Paints a time ruler along the bottom of the timeline painter. Each grid callback draws a
 * vertical tick rising from the bottom edge and, when the grid level allows, a text label just
 * right of the tick. Ticks are 15 high for measures, 7 for submeasures, 3 for beats and 1 for the
 * remaining positions. drawTick skips positions outside the viewport, and drawLabel skips labels
 * that end left of it. Tick colours come from getColor, with a flag that depends on the level's
 * tick type or on the accent.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.flt.widget.core.timeline.BackgroundPainter;
import com.drarovan.flt.widget.core.timeline.TimelineUtils;
import com.drarovan.graphics.FontExtents;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.graphics.TextExtents;

import unnamed.Color2;
import unnamed.GridLevel;
import unnamed.ModulationTarget;
import unnamed.GridUnit;
import unnamed.TimeFormatter;

public class RulerRenderer extends GridRenderer4 {
   private double lastX = 0.0D;

   public RulerRenderer(BackgroundPainter timelineItem) {
      super(timelineItem);
   }

   @Override
   protected void drawMeasureLines(GraphicsContext graphics, GridLevel position, double val, Bounds viewport, boolean accented) {
      // Accented measures pass false to getColor. showBeatLabels is always true here, so every
      // measure gets a label: BEAT when isBeatPosition holds, MEASURE otherwise.
      Color2 tickColor = this.getColor(!accented);
      double pixelPosition = this.toX(val);
      this.drawTick(graphics, tickColor, pixelPosition, 15, viewport);
      if (this.showBeatLabels(pixelPosition)) {
         this.drawLabel(graphics, position, val, this.isBeatPosition(position)?GridUnit.BEAT:GridUnit.MEASURE, viewport);
      }

   }

   @Override
   protected void drawSubmeasure(GraphicsContext graphics, GridLevel object, double val, Bounds viewport) {
      GridUnit tickType = object.getTickType();
      // Only SUBMEASURE-typed levels pass true to getColor.
      this.drawTick(graphics, this.getColor(tickType == GridUnit.SUBMEASURE), this.toX(val), 7, viewport);
      if (this.isBeatPosition(object)) { // label
         this.drawLabel(graphics, object, val, GridUnit.BEAT, viewport);
      }
   }

   private void drawLabel(GraphicsContext graphics, GridLevel timeInfo, double time, GridUnit labelType, Bounds bounds) {
      BackgroundPainter timelineItem = this.getTimeline();
      graphics.setFont(timelineItem.getFontStyle().resolveFont(timelineItem));
      String labelValue = TimeFormatter.format(timeInfo, time, labelType);
      Color2 labelColor = this.getTheme().getLabelColor().resolve(timelineItem);
      TextExtents extents = graphics.getTextExtents(labelValue);
      FontExtents fontExt = graphics.getFontExtents();
      // The label starts 3.5 right of the tick's snapped centre, which leaves room for the
      // one-wide tick.
      double pixelPosition = TimelineUtils.snapToPixelCenter(this.toX(time)) + 3.5D;
      // A label is skipped only when its right end, start plus text width, lies left of the
      // viewport's left edge. A start of 95 with width 20 against a left edge of 100 is still
      // drawn.
      if(pixelPosition + extents.getWidth() >= bounds.getX()) {
         double height = timelineItem.getHeight();
         // The baseline sits one font descent above the painter's bottom, so descenders stay
         // within the painter height.
         double baseline = height - fontExt.getDescent();
         graphics.drawText(pixelPosition, baseline, labelValue, labelColor);
      }

   }

   protected void drawTick(GraphicsContext graphicsContext, Color2 color, double position, int tickHeight, Bounds viewport) {
      double xVal = TimelineUtils.snapToPixelCenter(position);
      double viewportWidth = viewport.getWidth();
      double viewportLeft = viewport.getX();
      // Ticks are drawn only when the snapped x lies within the viewport, inclusive at both ends.
      if(xVal >= viewportLeft && xVal <= viewportLeft + viewportWidth) {
         BackgroundPainter item = this.getTimeline();
         // The path runs from tickHeight above the bottom edge down to it. The colour and a width
         // of 1 are set before stroke.
         graphicsContext.moveTo(xVal, item.getHeight() - tickHeight);
         graphicsContext.lineTo(xVal, item.getHeight());
         graphicsContext.setColor(color);
         graphicsContext.setLineWidth(1.0D);
         graphicsContext.stroke();
      }

   }

   @Override
   protected void drawBeatLines(GraphicsContext graphics, GridLevel position, double time, Bounds viewport) {
      GridUnit tickType = position.getTickType();
      Color2 tickColor = this.getColor(tickType == GridUnit.BEAT);
      double pixelPosition = this.toX(time);
      this.drawTick(graphics, tickColor, pixelPosition, 3, viewport);
      if (this.isBeatPosition(position)) {
         this.drawLabel(graphics, position, time, GridUnit.BEAT, viewport);
      }

   }

   @Override
   protected void drawConditional(GraphicsContext graphics, GridLevel position, double time, boolean accented, Bounds viewport) {
      GridUnit tickType = position.getTickType();
      // The flag is true for unaccented positions and for any TICK-typed level.
      Color2 tickColor = this.getColor(!accented || tickType == GridUnit.TICK);
      this.drawTick(graphics, tickColor, this.toX(time), 1, viewport);
      // Labels here need both the accent and the level's hasSpacingFor check with TICK and 128.
      if (accented && this.hasTickMarks(position)) {
         this.drawLabel(graphics, position, time, GridUnit.TICK, viewport);
      }
   }

   boolean showBeatLabels(double pixelPosition) {
      return true;
   }

   boolean isBeatPosition(GridLevel timeInfo) {
      // The spacing asked for is 4 divided by the signature's beat length, checked with 16. A beat
      // length of 1 asks for 4.0, and 0.5 asks for 8.0.
      return timeInfo.hasSpacing(4.0D / ModulationTarget.beatLength(timeInfo.getSignature()), 16);
   }

   boolean hasTickMarks(GridLevel timeInfo) {
      return timeInfo.hasSpacingFor(GridUnit.TICK, 128);
   }

   @Override
   protected int countSteps(GridLevel timeInfo) {
      return timeInfo.getStepCount();
   }
}
