package com.drarovan.flt.document.core.master.device;

import java.util.Comparator;

import unnamed.Bounded;
import unnamed.ClipSlot2;

/**
 * Orders the slots of a graph's exposed units by the row their unit stands in on the device
 * desktop, top first; units in one row keep the order of the graph's components.
 */
public class RowComparator implements Comparator<ClipSlot2> {

   private final DeviceGraph graph;

   public RowComparator(final DeviceGraph graph) {
      this.graph = graph;
   }

   @Override
   public int compare(final ClipSlot2 a, final ClipSlot2 b) {
      final Bounded unitA = (Bounded) a.getParameterObject();
      final Bounded unitB = (Bounded) b.getParameterObject();
      final int byRow = Long.compare(unitA.settings().layout().getY(), unitB.settings().layout().getY());
      if (byRow != 0) {
         return byRow;
      }
      return Integer.compare(graph.getComponents().indexOf(unitA), graph.getComponents().indexOf(unitB));
   }
}
