/*
 * Builds a chain of count RenderCellGrid items. The first is built from columns and
 * stepsPerColumn, and each later one from the grid before it.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import java.util.ArrayList;
import java.util.List;

final class LinkedSlotList {

   private List<RenderCellGrid> items = new ArrayList<>();

   public LinkedSlotList(final int count, final int columns, final int stepsPerColumn) {
      // With a count of zero or below the loop never runs and the list stays empty.
      RenderCellGrid last = null;
      for (int i = 0; i < count; i++) {
         final RenderCellGrid newCellGrid =
            last != null ? new RenderCellGrid(last)
               : new RenderCellGrid(columns, stepsPerColumn);
         items.add(newCellGrid);
         last = newCellGrid;
      }
   }

   public int getSize() {
      return items.size();
   }

   public List getItems() {
      return items;
   }

}
