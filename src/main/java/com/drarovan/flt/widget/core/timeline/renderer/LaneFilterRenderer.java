package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.Box;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.flt.widget.core.timeline.ClipSource;
import com.drarovan.flt.widget.core.timeline.HorizontalQuantizer;
import com.drarovan.graphics.GraphicsContext;

/**
 * Paints the notes of the lane's filtered parameter over the whole area the graphics draw in: the
 * caller runs it with a filter that lets only that parameter's items through. They are drawn as
 * outlines, so the notes below stay visible.
 */
public class LaneFilterRenderer extends NoteRenderer {

   public LaneFilterRenderer(final GraphicsContext graphics, final AbstractTimelineWidget tar,
      final HorizontalQuantizer quantizer, final ClipSource model, final Box area) {
      super(graphics, tar, quantizer, model,
         new Bounds(area.getX(), area.getY(), area.getWidth(), area.getHeight()), 0L, (int) area.getHeight());
      setFilled(false);
      setOutlined(true);
   }
}
