/*
 * Hit-tests a point against items painted on an AbstractFlagRenderer. It forwards drag start and
 * end to that renderer after casting the event to its drawing type. paintItem records each item's
 * target. When the point falls inside the item at the given zoom, it also stores the item as
 * value, its bounds and that zoom, then invalidates.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.DoublePoint;

import unnamed.DragEvent;
import unnamed.DragPoint;
import unnamed.ItemModel;
import unnamed.MuteableItem;
import unnamed.PathConnector;

public class PointTimelineRenderer extends BaseTimelineRenderer2 implements RendererDragHandler<DragEvent, ItemModel> {

   /**
    * Target of the most recent item passed to paintItem, hit or not.
    */
   protected PathConnector hitTarget;


   public PointTimelineRenderer(
      final AbstractFlagRenderer timeline,
      final DoublePoint point,
      final DragPoint binding) {
      super(timeline, point, binding);
   }

   /**
    * The cast throws ClassCastException when the event is not a DrawData.
    */
   @Override
   public void onDragStart(final double x, final double y, final DragEvent event) {
      final AbstractFlagRenderer flagRenderer = (AbstractFlagRenderer) getTimeline();
      flagRenderer.onDragStart(x, y, (unnamed.DrawData) event);
   }

   @Override
   public void onDragEnd(final double x, final double y, final DragEvent event) {
      final AbstractFlagRenderer flagRenderer = (AbstractFlagRenderer) getTimeline();
      flagRenderer.onDragEnd(x, y, (unnamed.DrawData) event);
   }


   /**
    * hitTarget is assigned before the containment test, so it tracks the last painted item even
    * when the point misses. value and bounds change only on a hit. Each later hit replaces the
    * earlier one.
    */
   @Override
   public void paintItem(final ItemModel item, final double zoom, final MuteableItem context) {
      hitTarget = item.getTarget();
      final AbstractFlagRenderer flagRenderer = (AbstractFlagRenderer) getTimeline();
      if (flagRenderer.containsPoint((unnamed.TimelineItem) item, zoom, getPoint())) {
         value = item;
         bounds = flagRenderer.getBounds((unnamed.TimelineItem) item, zoom);
         this.zoom = zoom;
         invalidate();
      }
   }

}
