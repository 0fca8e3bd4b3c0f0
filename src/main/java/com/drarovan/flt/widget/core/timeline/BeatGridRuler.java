/*
 * Maps a pitch-like value range onto vertical pixel positions, shades the rows of black-key pitch
 * classes and draws a horizontal line at each step, with stronger lines on multiples of 12.
 * initGrid passes the render box, coordinate adapter and axis flag to the base class and stores
 * the source locator. getMinValue and getMaxValue bound the span, and valueToPixel and
 * pixelToValue hand that span, the pixel range and the orientation to TimelineUtils. paint runs
 * the base painting first, then the row shading, then the lines, so the lines sit on top of the
 * shading.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.flt.widget.theme.ThemedView;
import com.drarovan.graphics.FontExtents;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.graphics.TextExtents;

import unnamed.Color2;
import unnamed.CoordinateAdapter;
import unnamed.ModuleView;
import unnamed.RenderBox;
import unnamed.SourceLocator;
import unnamed.ValueAxis;
import unnamed.ValueFormat;

public class BeatGridRuler extends AbstractRuler implements ValueAxis {
   /**
    * When true, labels are right-aligned with a margin of toPixels(4); otherwise they start at x =
    * 5.
    */
   private boolean labelsRight;

   protected BeatGridRuler() {
   }

   protected final void initGrid(SourceLocator locator, RenderBox renderBox, CoordinateAdapter coordinateAdapter, boolean drawXAxis) {
      super.init(renderBox, coordinateAdapter, drawXAxis);
      this.setSourceLocator(locator);
   }

   @Override
   public double getMinValue() {
      return this.getRange().getMin();
   }

   @Override
   public double getMaxValue() {
      // A non-exclusive range gets one extra unit so its last integer has a full row, e.g. a range
      // of 0..11 gives a max of 12 and twelve rows.
      return this.hasExclusiveMax() ? this.getRange().getMax() : this.getRange().getMax() + 1.0D;
   }

   @Override
   public double valueToPixel(double value) {
      return TimelineUtils.valueToPixel(value, this.getPixelRange(), this.getMinValue(), this.getMaxValue(), this.getOrientation());
   }

   @Override
   public double pixelToValue(double pixel) {
      return TimelineUtils.pixelToValue(pixel, this.getPixelRange(), this.getMinValue(), this.getMaxValue(), this.getOrientation());
   }

   @Override
   protected void paint(GraphicsContext gr) {
      super.paint(gr);
      this.drawGridLines(gr);
      // Passes the full view width, so leftWidth is 0 and each line spans the whole view, with one
      // line per integer step; reverseXAxis is false here, so no labels are drawn from paint.
      this.drawBeatLabels(gr, this.getViewWidth(), this.getMinValue(), 1.0D, false, this.getTheme().getPalette().getTimeline().getGridColor().resolve(this), 0);
   }

   protected void drawGridLines(GraphicsContext gr) {
      gr.setColor(new Color2(0.0F, 0.0F, 0.0F, 0.1F));
      float width = this.getViewWidth();
      float startY = 0.0F;

      // startY holds the previous row boundary, so each black-key row is filled from that boundary
      // down to the current one; the first row starts at 0.
      for(double beat = this.getMinValue(); beat < this.getMaxValue(); ++beat) {
         int pitch = this.toPitchClass(Math.floor(beat));
         // Snaps to a pixel centre for crisp edges, e.g. 37.8 becomes 37.3, then 37, then 37.5;
         // the int cast truncates toward zero.
         float y = (int)(this.valueToPixel(beat) - 0.5D) + 0.5F;
         if (isBlackKey(pitch)) {
            // The half-pixel offset and the one-pixel height reduction keep the fill off the
            // boundary lines.
            gr.rectangle(0.0D, startY + 0.5F, (double)width, (double)(y - startY - 1.0F));
            gr.fill();
         }

         startY = y;
      }

   }

   protected void drawBeatLabels(GraphicsContext gr, float width, double xOutside, double xScaling, boolean reverseXAxis, Color2 color, int yOffsetInPixels) {
      float borderX = this.getViewWidth();
      float leftWidth = borderX - width;
      gr.setLineWidth(1.0D);
      DoubleRectangle clip = gr.getClipBounds();
      // Only the clip's vertical extent is converted, so the loop visits only the values that are
      // visible.
      double xl = this.pixelToValue((float)clip.getMinY());
      double xr = this.pixelToValue((float)clip.getMaxY());
      int stepk;
      // when stepping by octaves, start on an octave boundary
      if (xScaling == 12.0D) {
         // Rounds down to a multiple of 12 for positive values, e.g. xl = 30.5 gives 30.5 - 6.5 =
         // 24; for xl = -5, Java's signed % gives -5, so the start is 0.
         stepk = (int)(xl - xl % 12.0D);
      } else {
         stepk = (int)xl;
      }

      // k stays an int, so a scaling of 12 steps 24, 36, 48 and a scaling of 1 steps one by one.
      for(int k = stepk; (double)k <= xr; k = (int)((double)k + xScaling)) {
         int beat = (int)Math.ceil((double)k);
         boolean octave = beat % 12 == 0;
         double y = TimelineUtils.snapToPixel(this.valueToPixel((double)k)) + (double)yOffsetInPixels;
         if (octave) {
            gr.setColor(color.scaleAlpha(0.4F));
         } else {
            gr.setColor(color.scaleAlpha(0.1F));
         }

         gr.moveTo((double)leftWidth, y);
         gr.lineTo((double)borderX, y);
         gr.endLayer();
         boolean isOffsetMode = this.getController().getOptions().getValueFormat().equals(ValueFormat.CENTER);
         // Labels need reverseXAxis, and k must lie strictly below xr, so a step exactly at the
         // clip edge gets a line but no label.
         if (reverseXAxis && k < xr) {
            Color2 stepColor = octave ? color : color.scaleAlpha(0.33F);
            String stepStr = null;
            // CENTER format shows signed offsets: 3 becomes "+3", 0 stays "0" and -2 stays "-2";
            // otherwise the pitch formatter names the beat.
            if (isOffsetMode) {
               stepStr = Integer.toString(k);
               if (k > 0) {
                  stepStr = "+" + stepStr;
               }
            } else {
               stepStr = this.getPitchFormatter().format(beat, false);
            }

            gr.setFont(this.getFontCache().getFont(this.getLabelStyle().getFontSpec(), this));
            FontExtents fe = gr.getFontExtents();
            TextExtents te = gr.getTextExtents(stepStr);
            double textStart;
            if (this.labelsRight) {
               textStart = this.getViewWidth() - te.getWidth() - te.getBearingX() - (double)this.toPixels(4L);
            } else {
               textStart = 5.0D;
            }

            double boxHeight = this.getViewHeight() - (fe.getAscent() + fe.getDescent());
            // Raises the text by half its height so it centres roughly on the line.
            gr.drawText(textStart, y + te.getHeight() * -0.5D, stepStr, stepColor);
         }
      }

   }

   public ThemedView getTheme() {
      // Casts the base module view, which throws ClassCastException if that view is not a
      // ThemedView.
      return (ThemedView)super.getModuleView();
   }

   // pitch classes of the black piano keys within an octave
   public static boolean isBlackKey(int pitch) {
      return pitch == 1 || pitch == 3 || pitch == 6 || pitch == 8 || pitch == 10;
   }

   public final int toGridIndex(double xInPixels) {
      // Truncates toward zero, so 3.7 gives 3 and -0.5 gives 0.
      return (int)this.pixelToValue(xInPixels);
   }

   public final int toPitchClass(double xBeats) {
      // Rounds first, so 13.4 gives 13 % 12 = 1, a black key; Java's % keeps the sign of the
      // dividend, so negative input gives a negative class that matches none in isBlackKey.
      return (int)Math.round(xBeats) % this.getOctaveSize();
   }

   private final int getOctaveSize() {
      return 12;
   }

   public void setLabelsRight(boolean rightAligned) {
      this.labelsRight = rightAligned;
   }

   @Override
   public ModuleView getModuleView() {
      return this.getTheme();
   }
}
