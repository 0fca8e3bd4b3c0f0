package com.drarovan.flt.document.core.master.device;

/**
 * The start of a tracker's subscription, posted as an event of its own. Once it has run, the
 * tracker is told, so that a later timer or drain may start the next one.
 */
final class SubscriptionStartTask implements Runnable
{
   SubscriptionStartTask(final SubscriptionTracker tracker)
   {
      this.tracker = tracker;
   }

   @Override
   public void run()
   {
      tracker.onTaskFinished();
   }

   private final SubscriptionTracker tracker;
}
