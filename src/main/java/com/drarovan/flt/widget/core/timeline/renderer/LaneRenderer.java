package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.DoublePoint;

import unnamed.DragPoint;

/**
 * Hit-tests a lane at a point through the renderer it draws with: the lane is painted into it,
 * and what lies under the point is kept as the value.
 */
public class LaneRenderer extends BaseTimelineRenderer2 {

   public LaneRenderer(final BoxRenderer renderer, final DoublePoint point, final DragPoint binding) {
      super(renderer, point, binding);
   }

   /**
    * The renderer the lane is drawn with.
    */
   public Object getDrawTarget() {
      return getRenderer();
   }
}
