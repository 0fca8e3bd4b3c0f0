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
 * The note-repeat pass of a note lane: for each note with repeats on, the ramp its repeats'
 * velocity takes, a line from the note's velocity at its start to the last repeat's velocity at
 * its end.
 */
public class NoteRenderer3 extends Renderer {

   public NoteRenderer3(final GraphicsContext graphics, final AbstractTimelineWidget widget,
      final ValueQuantizer quantizer, final NoteContentModel model, final PixelBounds bounds, final boolean compact) {
      super(graphics, widget, quantizer, model, bounds, compact);
   }

   /** The same, drawing in the lane's bounds as its paint pass is given them. */
   public NoteRenderer3(final GraphicsContext graphics, final AbstractTimelineWidget widget,
      final ValueQuantizer quantizer, final NoteContentModel model, final Rectangle bounds, final boolean compact) {
      super(graphics, widget, quantizer, model, bounds, compact);
   }

   @Override
   protected void drawNote(final GraphicsContext g, final AbstractPlayableClip note, final DoubleRectangle rect) {
      if (note.isRepeatEnabled()) {
         g.setColor(handleColor(note));
         g.setLineWidth(1.0);
         g.moveTo(rect.getX(), velocityY(rect, note.getVelocity()));
         g.lineTo(rect.getMaxX(), velocityY(rect, note.getRepeatVelocityEnd()));
         g.stroke();
      }
   }
}
