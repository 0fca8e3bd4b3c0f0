package com.drarovan.ramona.core;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Runs work for an owner after a delay. Work given again before the delay has passed replaces the
 * waiting work and starts the delay anew, so a burst of requests runs once.
 */
public class DelayedRunner {
   private static final Timer timer = new Timer("delayed-runner", true);

   private final Object owner;
   private final long delayMillis;
   private TimerTask pending;

   public DelayedRunner(final Object owner, final long delayMillis) {
      this.owner = owner;
      this.delayMillis = delayMillis;
   }

   public Object getOwner() {
      return this.owner;
   }

   public synchronized void run(final Runnable work) {
      if (this.pending != null) {
         this.pending.cancel();
      }
      this.pending = new TimerTask() {
         @Override
         public void run() {
            work.run();
         }
      };
      timer.schedule(this.pending, this.delayMillis);
   }

   /** Drops the waiting work, if any. */
   public synchronized void cancel() {
      if (this.pending != null) {
         this.pending.cancel();
         this.pending = null;
      }
   }
}
