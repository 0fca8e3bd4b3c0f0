/*
 * Draws a round handle at the left edge of each note whose start is visible, followed by the note
 * number drawn as a triangle. Colors start from the clip's base color, the lane's type, index and
 * position, and the view's highlight mode. They dim toward gray when the lane is disabled or when
 * drawing at the index is not allowed, and selection swaps the roles of border and fill.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.IntRectangle;
import com.drarovan.base.geom.LongRectangle;
import com.drarovan.flt.widget.core.timeline.AbstractNoteTimelineWidget;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.flt.widget.core.timeline.TimelineUtils;
import com.drarovan.graphics.GraphicsContext;

import unnamed.AbstractCompositeView;
import unnamed.AbstractPlayableClip;
import unnamed.Color;
import unnamed.Color2;
import unnamed.Cursor2;
import unnamed.CursorControl;
import unnamed.NoteView;
import unnamed.NoteColorMode;
import unnamed.PathConnector;
import unnamed.RenderOptions;
import unnamed.RenderSettings;

public class NoteHandleRenderer2 extends NoteHandleRenderer {

   public NoteHandleRenderer2(GraphicsContext t, AbstractNoteTimelineWidget o, ValueQuantizer a, RenderOptions v,
      LongRectangle xywh) {
      super(t, o, a, v, xywh);
   }

   /** The same renderer over bounds given in whole pixels. */
   public NoteHandleRenderer2(GraphicsContext t, AbstractNoteTimelineWidget o, ValueQuantizer a, RenderOptions v,
      IntRectangle xywh) {
      super(t, o, a, v, xywh);
   }

   @Override
   protected void drawNoteOverlay(GraphicsContext g, AbstractPlayableClip trackLane, NoteView clipSlot, Cursor2 note,
      int index, double y, double startY, double endY, double visibleStart, double startX, boolean isHeader,
      boolean isSelected, boolean gridSelected, boolean overlaySelected, boolean overlayMuted, DoubleRectangle widgetBounds) {
         // A note whose start the clip cuts off (its visible part starts past the note's start)
         // draws no handle.
         if (visibleStart > 0) {
            return;
         }
         // The half-size of the handle box is shadowOffset, which is 5 times the scale factor, so
         // at scale 2 the handle is 20 units across.
         final double handleRadiusW = shadowOffset();
         final double handleX = widgetBounds.getX();
         // The handle's vertical center sits one handleRadius below the pixel-snapped top of the
         // widget bounds.
         final double centerY = TimelineUtils.snapToPixelCenter(widgetBounds.getY()) + handleRadius();
         final NoteColorMode highlight =
            (NoteColorMode) ((AbstractCompositeView) getView().getLayoutSpec()).getClipHighlight().getValue();
         Color2 noteColor = TimelineColors.colorFor(clipSlot.getBaseColor(), trackLane.getType(), trackLane.getIndex(),
            hasLoopRegion(trackLane), overlayMuted ? 0.3f : 1, highlight);
         // Background keeps the note's hue at 80 percent of its saturation, with lightness 0.1
         // when selected and 0.2 otherwise.
         Color2 bgColor = Color2.fromHsl(noteColor.getHue(), noteColor.getSaturation() * 0.8f,
            isSelected ? 0.1f : 0.2f);
         Color2 handleBorder = isSelected ? Color.BLACK : bgColor;
         // On a disabled lane both the border and the note color move 60 percent toward gray.
         if (!trackLane.isEnabled()) {
            handleBorder = handleBorder.interpolate(Color.GRAY, 0.6f);
            noteColor = noteColor.interpolate(Color.GRAY, 0.6f);
         }

         // The text color is chosen before the drawability dimming below, so that dimming never
         // reaches the note number.
         Color2 textColor = isSelected ? noteColor : handleBorder;
         // Unselected notes that cannot be drawn at this index are grayed, and their border is
         // pulled 90 percent toward the grayed fill.
         if (!canDrawAt((CursorControl) trackLane, (PathConnector) clipSlot, index) && !isSelected) {
            noteColor = noteColor.interpolate(Color.GRAY, 0.6f);
            handleBorder = handleBorder.interpolate(noteColor, 0.9f);
         }
         // Handles lying more than 5 scaled units left of the origin are skipped.
         if (handleX > -scale(5)) {
            final Color2 handleColor = isSelected ? handleBorder : noteColor;
            // The stroke width is the scale factor rounded to a whole number: 1.5 gives 2.
            final long widthW = Math.round(getScaleFactor() * 1.0);
            g.setLineWidth(widthW);

            final DoubleRectangle handleBounds = new DoubleRectangle(handleX, centerY - handleRadiusW, handleRadiusW * 2,
               handleRadiusW * 2);
            // Insetting by half the stroke keeps the outline inside the handle box.
            handleBounds.inset(widthW * 0.5);
            g.addEllipse(handleBounds);
            g.setColor(handleBorder);
            g.endLayer();

            // the fill is inset once more inside the stroked outline
            handleBounds.inset(widthW * 0.5);
            g.addEllipse(handleBounds);
            g.setColor(handleColor);
            g.fill();
            scale(2);

            drawNoteNumberAsTriangle(g, trackLane, handleX, centerY - handleRadiusW,
               centerY + handleRadiusW, textColor,
               true);
         }
      }

   /**
    * Supplies the lane position used as the position argument to TimelineColors.colorFor.
    */
   protected double hasLoopRegion(final AbstractPlayableClip fx) {
      return fx.getPosition();
   }

   @Override
   protected double shadowOffset() {
      return 5 * getScaleFactor();
   }

}
