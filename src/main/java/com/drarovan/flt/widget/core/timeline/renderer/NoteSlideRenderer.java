package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.flt.widget.core.timeline.ClipSource;
import com.drarovan.flt.widget.core.timeline.HorizontalQuantizer;
import com.drarovan.graphics.GraphicsContext;

import unnamed.Breakpoint;

/**
 * Paints and hit-tests the slide zone of the notes: the last five units (in ticks at the
 * renderer's scale) before each note's end, within which a drag slides the note's content.
 */
public class NoteSlideRenderer extends NoteEndRenderer {
   /** The slide zone's width in unscaled units, as the note node's trailing edge. */
   private static final long SLIDE_EDGE = 5L;

   public NoteSlideRenderer(final GraphicsContext graphics, final AbstractTimelineWidget tar,
      final HorizontalQuantizer quantizer, final ClipSource model, final Bounds geometry, final long offset,
      final int scale) {
      super(graphics, tar, quantizer, model, geometry, offset, scale);
   }

   @Override
   protected double getItemExtent(final Object item, final double parentOffset) {
      return scaleTime(SLIDE_EDGE);
   }
}
