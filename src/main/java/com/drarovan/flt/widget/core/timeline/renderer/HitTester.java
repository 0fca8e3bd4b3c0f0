package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.DoublePoint;

import unnamed.DragPoint;

/**
 * Finds the item under a point while the items are rendered through the given renderer; the item
 * found is the hit. Whether the items' edges count towards the hit is the tester's flag.
 */
public class HitTester extends BaseTimelineRenderer2 {
   private boolean testEdges;

   public HitTester(final BoxRenderer renderer, final DoublePoint point, final DragPoint modifiers) {
      super(renderer, point, modifiers);
   }

   /** Whether a press on an item's edge counts as a hit on the item. */
   public boolean isTestEdges() {
      return testEdges;
   }

   public void setTestEdges(final boolean testEdges) {
      this.testEdges = testEdges;
   }

   /**
    * The item found under the point, or null.
    */
   public Object getHit() {
      return getValue();
   }
}
