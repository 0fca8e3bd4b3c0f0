package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.DoublePoint;

import unnamed.DragPoint;

/**
 * Hit-tests a curve at a point and hands on what it found there: the handle or point under the
 * pointer is both its delegate and its target.
 */
public class DelegatingCurveRenderer extends BaseTimelineRenderer2 {

   public DelegatingCurveRenderer(final BoxRenderer renderer, final DoublePoint point, final DragPoint binding) {
      super(renderer, point, binding);
   }

   /**
    * The handle found under the point.
    */
   public Object getDelegate() {
      return getValue();
   }

   /**
    * The curve point found under the point.
    */
   public Object getTarget() {
      return getValue();
   }
}
