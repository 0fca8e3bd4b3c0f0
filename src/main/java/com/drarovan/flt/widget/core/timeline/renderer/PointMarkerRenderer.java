/*
 * Hit-tests a point on a LabelRenderer2 timeline and forwards curve point callbacks to that
 * timeline. Each time an event arrives, its time is used as the zoom, and the event is kept only
 * if the timeline reports the point inside it. After a hit, value, bounds and zoom are updated
 * together and the renderer is invalidated.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.DoublePoint;

import unnamed.DragPoint;
import unnamed.EventList;
import unnamed.SegmentedCurveListener;
import unnamed.TimelineEvent;

public class PointMarkerRenderer extends BaseTimelineRenderer2 implements SegmentedCurveListener {

   public PointMarkerRenderer(
      final LabelRenderer2 timeline,
      final DoublePoint point,
      final DragPoint binding) {
      super(timeline, point, binding);
   }

   /**
    * Forwards to the timeline unchanged. Throws ClassCastException if the timeline is not a
    * LabelRenderer2.
    */
   @Override
   public void addPoint(
      final double x,
      final double y,
      final EventList curvePoint) {
      ((LabelRenderer2) getTimeline()).addPoint(x, y, curvePoint);
   }

   @Override
   public void updatePoint(
      final double x,
      final double y,
      final EventList curvePoint) {
      ((LabelRenderer2) getTimeline()).updatePoint(x, y, curvePoint);
   }


   /**
    * The event's time is used as the zoom for both containment and bounds. Each later hit
    * overwrites the earlier one, so the last event containing the point wins. A miss leaves every
    * field as it was.
    */
   @Override
   public void addEvent(final TimelineEvent event) {
      final LabelRenderer2 timeline = (LabelRenderer2) getTimeline();
      final double currentZoom = event.getTime();
      if (timeline.containsPoint(event, currentZoom, getPoint())) {
         value = event;
         bounds = timeline.getBounds(event, currentZoom);
         zoom = currentZoom;
         invalidate();
      }
   }

}
