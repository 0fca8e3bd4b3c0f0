package com.drarovan.flt.document.core.master.device;

/**
 * The end of a tracker's drain: the owners subscribed to the tracker are told at once that their
 * collection changed.
 */
public class DrainStop {
   public DrainStop(final SubscriptionTracker tracker) {
      this.tracker = tracker;
   }

   public void apply() {
      tracker.notifyOwners();
   }

   private final SubscriptionTracker tracker;
}
