/*
 * Connects a drag handle to its DragBinding host: press, release and canDrop go directly to the
 * binding. applyHit first records the lane, item and slot of the hit. Only when the binding finds
 * the hit applicable does it compute the new value and bounds, store the zoom and refresh.
 * getValueRange reads the item stored by applyHit, so it needs an earlier hit.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.DoublePoint;

import unnamed.BeatMarker;
import unnamed.DragPoint;
import unnamed.Grid;
import unnamed.Lane;
import unnamed.LaneContext;
import unnamed.PathConnector;
import unnamed.ScaledItem;
import unnamed.SurfaceMarker;

public class DragTarget extends BaseTimelineRenderer2 implements BeatMarkerDragHandler {
   /**
    * Updated on every applyHit, even when the binding then rejects the hit.
    */
   protected PathConnector context;
   protected Lane lane;
   private int slot;

   public DragTarget(DragBinding host, DoublePoint value, DragPoint bounds) {
      super(host, value, bounds);
   }

   @Override
   public void handlePress(double x, double y, SurfaceMarker marker) {
      ((DragBinding) getHost()).press(x, y, marker);
   }

   @Override
   public void handleRelease(double x, double y, SurfaceMarker marker) {
      ((DragBinding) getHost()).release(x, y, marker);
   }

   /**
    * Span of the value range of the item last hit: its maximum less its minimum.
    */
   protected double getValueRange() {
      return context.getMaximum() - context.getMinimum();
   }

   @Override
   public boolean canDrop() {
      return ((DragBinding) getHost()).canDrop();
   }

   @Override
   public void applyHit(BeatMarker marker, LaneContext laneContext, Grid grid, ScaledItem item,
      double scale, int gapY, double text_x, double text_y) {
      this.lane = laneContext;
      this.context = item;
      this.slot = gapY;
      final DragBinding binding = ((DragBinding) getHost());
      if (binding.isApplicable(getPoint(), marker, laneContext, grid, item, scale, gapY, text_x, text_y)) {
         // The value range comes from the item stored just above: for example, minimum 0 and
         // maximum 127 give 127.
         value = marker.computeValue(laneContext, grid, item, gapY, getValueRange());
         bounds = binding.computeBounds(marker, laneContext, grid, item, scale, gapY, text_x, text_y);
         this.zoom = scale;
         refresh();
      }
   }

}
