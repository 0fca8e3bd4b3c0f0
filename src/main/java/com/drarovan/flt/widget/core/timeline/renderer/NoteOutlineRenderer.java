package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.IntRectangle;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.flt.widget.core.timeline.ClipSource;
import com.drarovan.flt.widget.core.timeline.HorizontalQuantizer;
import com.drarovan.graphics.GraphicsContext;

import unnamed.NoteFilter;
import unnamed.NoteGroup;

/**
 * Draws the notes as outlines only, so a lane can show where its notes lie under what it paints
 * over them.
 */
public class NoteOutlineRenderer extends NoteRenderer {

   public NoteOutlineRenderer(final GraphicsContext graphics, final AbstractTimelineWidget tar,
      final HorizontalQuantizer quantizer, final ClipSource model, final NoteFilter noteFilter, final Bounds geometry,
      final boolean enabled, final NoteGroup group, final long offset, final int scale) {
      super(graphics, tar, quantizer, model, noteFilter, geometry, enabled, group, offset, scale);
      setFilled(false);
      setOutlined(true);
   }

   /** As the renderer over bounds, over the whole-pixel rectangle. */
   public NoteOutlineRenderer(final GraphicsContext graphics, final AbstractTimelineWidget tar,
      final HorizontalQuantizer quantizer, final ClipSource model, final NoteFilter noteFilter, final IntRectangle geometry,
      final boolean enabled, final NoteGroup group, final long offset, final int scale) {
      this(graphics, tar, quantizer, model, noteFilter, Bounds.of(geometry), enabled, group, offset, scale);
   }
}
