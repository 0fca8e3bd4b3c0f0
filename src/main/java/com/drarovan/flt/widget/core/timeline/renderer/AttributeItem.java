package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Geometry;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.GraphicsContext;

import unnamed.NoteFilter;

/**
 * Base of the renderers that draw the items a note filter lets through: keeps the graphics context,
 * the widget drawn for, its quantizer, the filter and the geometry they are laid out in.
 */
public abstract class AttributeItem {
   protected final GraphicsContext graphics;
   protected final AbstractTimelineWidget owner;
   protected final ValueQuantizer quantizer;
   protected final NoteFilter filter;
   protected final Geometry geometry;

   protected AttributeItem(GraphicsContext graphics, AbstractTimelineWidget owner, ValueQuantizer quantizer,
      NoteFilter filter, Geometry geometry) {
      this.graphics = graphics;
      this.owner = owner;
      this.quantizer = quantizer;
      this.filter = filter;
      this.geometry = geometry;
   }
}
