package com.drarovan.ramona.core;

import java.util.TimerTask;

/**
 * Runs work later for the objects of a document. {@link #post} hands work to the user interface
 * thread.
 */
public interface Scheduler extends TaskScheduler {
   /** Whether the scheduler still runs work. */
   boolean isActive();

   /** Runs the work after the delay; the task can be cancelled until then. */
   TimerTask schedule(Runnable work, long delayMillis);

   /**
    * A queue whose submitted task runs after the delay; a task submitted before the delay ends
    * replaces the one still waiting.
    */
   unnamed.Item2 createDelayedQueue(long delayMillis);

   /** Runs the work on the user interface thread later. */
   static void post(final Runnable work) {
      UiExecutor.getInstance().asyncExec(work);
   }
}
