/*
 * Attribute item that keeps the curve source given to its constructor and otherwise behaves as its
 * superclass.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Geometry;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.GraphicsContext;

import unnamed.CurveSource;
import unnamed.NoteFilter;

public class HandleRenderer extends AttributeItem {
   private final CurveSource source;

   public HandleRenderer(GraphicsContext graphics, AbstractTimelineWidget owner, ValueQuantizer quantizer,
      NoteFilter filter, Geometry geometry, CurveSource source) {
      super(graphics, owner, quantizer, filter, geometry);
      this.source = source;
   }


}
