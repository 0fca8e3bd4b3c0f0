/*
 * Drags the boundary between two items while keeping the region tool it came from and the items
 * selected when the drag began. The drag applies to all layers only when no modifier is held and
 * more than one item is selected, and it reports the boundary-drag named value at every point.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.flt.app.AppNamedValues;
import com.drarovan.flt.widget.core.timeline.interaction.NoteBoundaryDragAction;
import com.drarovan.windowing_system.NamedValue;

import java.util.Collection;

import unnamed.DragPoint;
import unnamed.Boundary;

class MultiItemDragInteraction extends NoteBoundaryDragAction
{
   public MultiItemDragInteraction(final TimelineRegionTool outerContext, final Boundary boundary, final Boundary boundary2, final double originalBoundary, final Collection selectedItems) {
      super(boundary, boundary2, outerContext.getClipHandle(), originalBoundary);
      this.outerContext = outerContext;
      this.selectedItems = selectedItems;
   }
   
   @Override
   protected boolean usesAllLayers(final DragPoint dragPoint) {
      // For example, three selected items and no modifier give true, while a held modifier or a
      // single item gives false.
      return !dragPoint.isModifierDown() && this.selectedItems.size() > 1;
   }
   
   @Override
   public NamedValue getNamedValue(final double x, final double y, final DragPoint point) {
      return AppNamedValues.BOUNDARY_DRAG;
   }
   
   private final Collection selectedItems;
   final TimelineRegionTool outerContext;
}
