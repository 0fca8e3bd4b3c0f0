/*
 * A TimelineItemRenderer for an ArrangerClipTimeline that adds no behaviour of its own; the
 * constructor passes its arguments through and fixes the final flag to true.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.LongRectangle;
import com.drarovan.flt.widget.core.timeline.ArrangerClipTimeline;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.GraphicsContext;

import unnamed.RenderOptions;

public class TrackBackgroundRenderer extends TimelineItemRenderer {

   public TrackBackgroundRenderer(final GraphicsContext context, final ArrangerClipTimeline timelineModel,
      final ValueQuantizer valueQuantizer, RenderOptions trackLane, final Bounds timeline) {
      super(context, timelineModel, valueQuantizer, trackLane, timeline, true);
   }

}
