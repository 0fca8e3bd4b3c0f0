package com.drarovan.flt.widget.core.timeline;

import unnamed.ActionBase2;
import unnamed.CurveRef;
import unnamed.RegionLookup;

/**
 * A click on a region of a comp lane: when the click ends, the region at the clicked time becomes
 * the widget's selection.
 */
public class RegionClickAction extends ActionBase2 {
   private final AbstractTimelineWidget widget;
   private final double time;
   private final RegionLookup lookup;

   public RegionClickAction(final AbstractTimelineWidget widget, final double time, final RegionLookup lookup) {
      this.widget = widget;
      this.time = time;
      this.lookup = lookup;
   }

   public double getTime() {
      return this.time;
   }

   @Override
   protected void onFinish() {
      final CurveRef region = this.lookup.findAt(this.time);
      if ( region != null ) {
         this.widget.getEditContext().select(region);
      }
   }
}
