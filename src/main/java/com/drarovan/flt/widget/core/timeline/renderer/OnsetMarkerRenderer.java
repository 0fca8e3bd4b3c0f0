package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.PixelBounds;
import com.drarovan.base.geom.Rectangle;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.GraphicsContext;

import unnamed.AbstractPlayableClip;
import unnamed.NoteContentModel;

/**
 * The onset pass of a note lane: at each note's start a velocity handle, a stem from the lane's
 * bottom up to the note's velocity with a square marker on top.
 */
public class OnsetMarkerRenderer extends Renderer {
   /** The marker's side, in unscaled units. */
   private static final long MARKER_SIZE = 5L;

   public OnsetMarkerRenderer(final GraphicsContext graphics, final AbstractTimelineWidget widget,
      final ValueQuantizer quantizer, final NoteContentModel model, final PixelBounds bounds, final boolean compact) {
      super(graphics, widget, quantizer, model, bounds, compact);
   }

   /** The same, drawing in the lane's bounds as its paint pass is given them. */
   public OnsetMarkerRenderer(final GraphicsContext graphics, final AbstractTimelineWidget widget,
      final ValueQuantizer quantizer, final NoteContentModel model, final Rectangle bounds, final boolean compact) {
      super(graphics, widget, quantizer, model, bounds, compact);
   }

   @Override
   protected void drawNote(final GraphicsContext g, final AbstractPlayableClip note, final DoubleRectangle rect) {
      final double x = rect.getX();
      final double top = velocityY(rect, note.getVelocity());
      final double size = scaleTime(MARKER_SIZE);
      g.setColor(handleColor(note));
      g.setLineWidth(1.0);
      g.moveTo(x, rect.getMaxY());
      g.lineTo(x, top);
      g.stroke();
      g.rect(x - size / 2, top - size / 2, size, size);
      g.fill();
   }
}
