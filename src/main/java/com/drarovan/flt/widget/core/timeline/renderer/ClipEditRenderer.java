package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoubleRectangle;

import unnamed.AutomationView;
import unnamed.DragPoint;
import unnamed.PathConnector;
import unnamed.TimelineDelegate;

/**
 * The hit test a clip timeline runs at a point: presses and releases go to the clip renderer, and
 * of the clips it is run over, the last whose box holds the point is kept with that box and the
 * time it was drawn at.
 */
public class ClipEditRenderer extends BaseTimelineRenderer2 implements TimelineDelegate {
   private double hitTime = Double.NaN;

   public ClipEditRenderer(final BaseRenderer renderer, final DoublePoint point, final DragPoint dragPoint) {
      super(renderer, point, dragPoint);
   }

   @Override
   public void onPress(final double x, final double y, final AutomationView model) {
      ((BaseRenderer) getRenderer()).handleMouseDown(x, y, model);
   }

   @Override
   public void onRelease(final double x, final double y, final AutomationView model) {
      ((BaseRenderer) getRenderer()).handleMouseUp(x, y, model);
   }

   @Override
   public void collectPath(final PathConnector clip, final double time, final double viewPos, final double viewEnd,
      final boolean active) {
      final BaseRenderer renderer = (BaseRenderer) getRenderer();
      if (renderer.containsPoint(clip, time, viewPos, viewEnd, getPoint())) {
         this.value = clip;
         this.bounds = renderer.computeRect(clip, time, viewPos, viewEnd);
         this.hitTime = time;
      }
   }

   /** The clip under the point, or null while none was hit. */
   public Object getHitItem() {
      return value;
   }

   /** The box of the clip under the point, or null while none was hit. */
   public DoubleRectangle getHitBounds() {
      return bounds;
   }

   /** The time the clip under the point was drawn at (its start), or NaN while none was hit. */
   public double getHitTime() {
      return hitTime;
   }
}
