package com.drarovan.flt.document.core.master.device;

import unnamed.DeviceLibrary;

/**
 * The start of a tracker's drain: once the current events are done, the owners subscribed to the
 * tracker are told that their collection changed.
 */
public class DrainStart implements Runnable {
   public DrainStart(final SubscriptionTracker tracker) {
      this.tracker = tracker;
   }

   public void schedule() {
      DeviceLibrary.runAtEndOfEvent(this);
   }

   @Override
   public void run() {
      tracker.notifyOwners();
   }

   private final SubscriptionTracker tracker;
}
