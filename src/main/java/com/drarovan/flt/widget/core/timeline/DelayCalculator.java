/*
 * Computes a delay in pixels from the owner's primary view value and maximum length, so that the
 * delay never goes past the room left after the given length.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.DelayBase;
import unnamed.MathUtil2;

class DelayCalculator extends DelayBase implements unnamed.WidgetState {

   final AbstractSelectableWidget owner;

   DelayCalculator(final AbstractSelectableWidget owner) {
      super();
      this.owner = owner;
   }

   /**
    * Returns 0 when pxs already reaches the maximum, and otherwise passes a positive view value to
    * MathUtil2.clamp with bounds 0 and the room left (maxLength - pxs).
    */
   @Override
   public long calculate(final long pxs) {
      final int vlm = (Integer)this.owner.getSharedInstance().getPrimaryView().getValue();
      final long maxLength = this.owner.getMaxLength();
      if(maxLength <= pxs) {
         return 0L;
      }
      if(vlm > 0) {
         return MathUtil2.clamp(vlm, 0L, maxLength - pxs);
      }
      // A view value of zero or below centres the length instead: with maxLength 100 and pxs 40
      // the delay is 60 / 2 = 30.
      return (maxLength - pxs) / 2L;
   }
}
