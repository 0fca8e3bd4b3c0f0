/*
 * Forwards drag start and end to the wrapped AbstractFlagRenderer, casting the drag state to
 * DrawData. Items that the flag renderer finds intersecting this renderer's bounds are collected
 * into acceptedItems.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.DoubleRectangle;

import unnamed.Checks;
import unnamed.DragState;
import unnamed.MuteableItem;
import unnamed.TimelineItem;

public class OverlayDragRenderer extends AbstractBoundedRenderer implements RendererDragHandler<DragState, TimelineItem> {

   public OverlayDragRenderer(final AbstractFlagRenderer clipRenderer, final DoubleRectangle bounds) {
      super(clipRenderer, bounds);
   }

   @Override
   public void onDragStart(final double xDelta, final double yDelta, final DragState modifiers) {
      ((AbstractFlagRenderer) getRenderer()).onDragStart(xDelta, yDelta, (unnamed.DrawData) modifiers);
   }

   @Override
   public void onDragEnd(final double areaX, final double areaY, final DragState modifiers) {
      ((AbstractFlagRenderer) getRenderer()).onDragEnd(areaX, areaY, (unnamed.DrawData) modifiers);
   }

   @Override
   public void paintItem(final TimelineItem itemRef, final double areaX, final MuteableItem modifiers) {
      // Painting after disposal fails the check when assertions are on.
      assert Checks.check(!isDisposed());
      // Each intersecting item is added again on every call, so repeated paints of one item add
      // duplicates.
      if (((AbstractFlagRenderer) getRenderer()).intersects(itemRef, areaX, getBounds())) {
         acceptedItems.add(itemRef);
      }
   }
}
