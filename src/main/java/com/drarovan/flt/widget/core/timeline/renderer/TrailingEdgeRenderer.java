package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.flt.widget.core.timeline.ClipSource;
import com.drarovan.flt.widget.core.timeline.HorizontalQuantizer;
import com.drarovan.graphics.GraphicsContext;

/**
 * Paints the trailing edge of each note: a strip of the given extent that ends at the note's end,
 * the zone where a drag near the end starts a slide.
 */
public class TrailingEdgeRenderer extends NoteEndRenderer {
   private final long edgeExtent;

   public TrailingEdgeRenderer(final GraphicsContext graphics, final AbstractTimelineWidget tar,
      final HorizontalQuantizer quantizer, final ClipSource model, final Bounds geometry, final int scale,
      final long offset, final long edgeExtent) {
      super(graphics, tar, quantizer, model, geometry, offset, scale);
      this.edgeExtent = edgeExtent;
   }

   /** The edge's extent, in ticks. */
   public long getEdgeExtent() {
      return edgeExtent;
   }

   @Override
   protected double getItemExtent(final Object note, final double position) {
      return edgeExtent;
   }
}
