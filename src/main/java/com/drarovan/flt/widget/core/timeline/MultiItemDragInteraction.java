package com.drarovan.flt.widget.core.timeline;

import com.drarovan.flt.app.AppNamedValues;
import com.drarovan.flt.widget.core.timeline.interaction.NoteBoundaryDragAction;
import com.drarovan.windowing_system.NamedValue;

import java.util.Collection;

import unnamed.DragPoint;
import unnamed.Boundary;

class MultiItemDragInteraction extends NoteBoundaryDragAction
{
   public MultiItemDragInteraction(final TimelineRegionTool outerContext, final Boundary boundary, final Boundary boundary2, final double n, final Collection selectedItems) {
      super(boundary, boundary2, outerContext.getClipHandle(), n);
      this.outerContext = outerContext;
      this.selectedItems = selectedItems;
   }
   
   @Override
   protected boolean usesAllLayers(final DragPoint DragPoint) {
      // All layers are used only when several items are selected and no modifier is held.
      return !DragPoint.isModifierDown() && this.selectedItems.size() > 1;
   }
   
   @Override
   public NamedValue getNamedValue(final double n, final double n2, final DragPoint DragPoint) {
      return AppNamedValues.BOUNDARY_DRAG;
   }
   
   private final Collection selectedItems;
   final TimelineRegionTool outerContext;
}
