package com.drarovan.flt.widget.core.timeline.renderer;

/**
 * A hit on a point: it holds the item found there.
 */
public class PointHit implements HitItem {
   private final Object item;

   public PointHit(final Object item) {
      this.item = item;
   }

   public Object getItem() {
      return item;
   }
}
