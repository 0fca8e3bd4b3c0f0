package com.drarovan.flt.document.core.master.device;

/**
 * Retries a tracker whose start was still running when its timer fired: the tracker's queue is
 * drained once the current events are done.
 */
final class SubscriptionRetryTask implements Runnable
{
   SubscriptionRetryTask(final SubscriptionTracker tracker)
   {
      this.tracker = tracker;
   }

   @Override
   public void run()
   {
      tracker.drainQueue();
   }

   private final SubscriptionTracker tracker;
}
