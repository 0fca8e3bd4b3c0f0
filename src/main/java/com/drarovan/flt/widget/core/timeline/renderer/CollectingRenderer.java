package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.DoubleRectangle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.EventList;
import unnamed.RendererBase;
import unnamed.SegmentedCurveListener;
import unnamed.TimelineEvent;

/**
 * Forwards curve point calls to the owning label renderer and collects, in the order they come,
 * the curve events whose bounds meet this renderer's rectangle.
 */
public class CollectingRenderer extends RendererBase implements SegmentedCurveListener {

   private final DoubleRectangle rect;
   private final List<TimelineEvent> results = new ArrayList<>();

   public CollectingRenderer(
      final LabelRenderer2 timeline,
      final DoubleRectangle rect) {
      super(timeline);
      this.rect = rect;
   }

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

   @Override
   public void addEvent(final TimelineEvent event) {
      final LabelRenderer2 timeline = (LabelRenderer2) getTimeline();
      // The event time is used as the zoom for the intersection test, as the point renderer does.
      if (timeline.intersectsRect(event, event.getTime(), rect)) {
         results.add(event);
      }
   }

   public DoubleRectangle getRect() {
      return rect;
   }

   /**
    * The events collected so far.
    */
   public List<TimelineEvent> getResults() {
      return Collections.unmodifiableList(results);
   }

}
