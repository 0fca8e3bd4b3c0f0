package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.flt.widget.core.timeline.ClipSource;
import com.drarovan.flt.widget.core.timeline.HorizontalQuantizer;
import com.drarovan.graphics.GraphicsContext;

import unnamed.Breakpoint;

/**
 * Paints and hit-tests the ends of the notes: each note's handle lies just inside its end time
 * rather than at its start, so a press on it resizes the note.
 */
public class NoteEndRenderer extends NoteRenderer {

   public NoteEndRenderer(final GraphicsContext graphics, final AbstractTimelineWidget tar,
      final HorizontalQuantizer quantizer, final ClipSource model, final Bounds geometry, final long offset,
      final int scale) {
      super(graphics, tar, quantizer, model, geometry, offset, scale);
   }

   /**
    * The x of the note's end, less the handle's extent, from the clip's x.
    */
   @Override
   protected double getStartX(final Breakpoint note, final double position) {
      return position + timeToPixels(note.getEndTime()) - getItemExtent(note, position);
   }
}
