package com.drarovan.ramona.core;

import java.util.Timer;
import java.util.concurrent.Executor;

/**
 * A binding that runs work after a delay: the timer waits, then the work is handed to the
 * executor, unless the binding has been disposed meanwhile.
 */
public class TimedBinding {
   final Executor executor;
   private final Timer timer;
   private boolean disposed;

   public TimedBinding(final Executor executor, final Timer timer) {
      this.executor = executor;
      this.timer = timer;
   }

   public void runLater(final Runnable runnable, final long delayMillis) {
      this.timer.schedule(new DeferredRunnableTask(this, runnable), delayMillis);
   }

   public boolean isDisposed() {
      return this.disposed;
   }

   public void dispose() {
      this.disposed = true;
   }
}
