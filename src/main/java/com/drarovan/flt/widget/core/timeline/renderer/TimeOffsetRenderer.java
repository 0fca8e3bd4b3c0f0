/*
 * Base for renderers that place a ranged note from an origin plus its range value relative to the
 * track start and the range offset; offsetOf reports zero.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.IntRectangle;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.GraphicsContext;

import unnamed.WidgetContext;
import unnamed.MuteableItem;
import unnamed.ModelSource;
import unnamed.RangeParams;
import unnamed.Target;
import com.drarovan.base.geom.Transform;
import com.drarovan.base.geom.Bounds;

public abstract class TimeOffsetRenderer extends AbstractBoundsRenderer {

   public final double offsetFor(MuteableItem note, double originX) {
      // Non-ranged notes give NaN. Example: originX 100, range value 480, track start 400 and
      // range offset 16 give 100 + 80 + 16 = 196.
      if (note.isRanged()) {
         RangeParams range = note.getRange();
         double clipX = note.getParams().getTrack().getStart().getValue();
         return originX + (range.getValue() - clipX) + range.getOffset();
      }
      return Double.NaN;
   }

   public TimeOffsetRenderer(GraphicsContext renderer, Target timeline, ValueQuantizer laneSpec,
      WidgetContext laneState, Bounds bounds) {
   super(renderer, timeline, laneSpec, laneState, bounds);
}

protected double offsetOf(ModelSource note) {
   return 0;
}
}
