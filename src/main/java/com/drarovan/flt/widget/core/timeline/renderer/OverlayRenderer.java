package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.Box;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.flt.widget.core.timeline.ClipSource;
import com.drarovan.flt.widget.core.timeline.HorizontalQuantizer;
import com.drarovan.graphics.GraphicsContext;

/**
 * Paints the model's notes as an overlay over the whole area the graphics draw in, from its top,
 * in one row of the area's height; the caller sets how they are drawn (outlined, not filled) before
 * running it.
 */
public class OverlayRenderer extends NoteRenderer {

   public OverlayRenderer(final GraphicsContext graphics, final AbstractTimelineWidget tar,
      final HorizontalQuantizer quantizer, final ClipSource model, final Box area) {
      super(graphics, tar, quantizer, model,
         new Bounds(area.getX(), area.getY(), area.getWidth(), area.getHeight()), 0L, (int) area.getHeight());
   }
}
