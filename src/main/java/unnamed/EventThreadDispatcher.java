/*
 * Adds default helpers, built on asyncExec, for a dispatcher bound to one event thread. They cover
 * delayed runs, posting actions, callbacks and failures to that thread, and two calls that block
 * until work on that thread finishes. Each post helper does nothing when its target is null. The
 * blocking helpers assert that the caller is on neither the event thread nor a background thread,
 * pass the work to asyncExec and wait on a latch with a count of one.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.function.Supplier;

public interface EventThreadDispatcher extends AsyncExecutor, com.drarovan.ramona.core.EventLoop {
   boolean isEventDispatchThread();

   void runAtEndOfCurrentEvent(final Runnable callback);

   void runAtTheVeryEndOfCurrentEvent(final Runnable runnable);

   void runAsNextEvent(final Runnable runnable);

   /**
    * Runs the runnable on this dispatcher's thread (through asyncExec) once the delay, in
    * milliseconds, has passed.
    */
   default void schedule(final Runnable runnable, final long delayMillis) {
      // The delay runs out on the thread of the shared delayed executor, not on the event thread.
      // Only then is the runnable passed to asyncExec, so it runs at the delay or later.
      java.util.concurrent.CompletableFuture.delayedExecutor(delayMillis, java.util.concurrent.TimeUnit.MILLISECONDS)
         .execute(() -> asyncExec(runnable));
   }

   /** A queue whose tasks run on this dispatcher's thread after the delay (a later task replaces a waiting one). */
   @Override
   default Item2 createTaskQueue(final long delayMillis) {
      return new DelayedTaskQueue(this, delayMillis);
   }

   default boolean isScoped() {
      return false;
   }

   default boolean isBackgroundThread() { return false; }

   default void postAction(final Envelope action) {
      if (action != null) {
         asyncExec(action::execute);
      }
   }

   default void postCallback(final Action visitor, final Object t) {
      if (visitor != null) {
         asyncExec(() -> visitor.invoke(t));
      }
   }

   /**
    * The message is wrapped in a new Exception so it takes the same path as postFailure.
    */
   default void postFailureMessage(final FailureCallback failureConsumer, final String failureMessage) {
      postFailure(failureConsumer, new Exception(failureMessage));
   }

   default void postFailure(final FailureCallback failureConsumer, final Exception ex) {
      if (failureConsumer != null) {
         asyncExec(() -> failureConsumer.onFailure(ex));
      }
   }

   /**
    * A call from the event thread would wait on a latch that only that same thread can release, so
    * the first assertion rules it out.
    */
   default void runOnEventThreadAndWait(final Runnable runnable) {
      if (!AssertionSettings.$assertionsOff && !Asserts.check(!isEventDispatchThread())) {
         throw new AssertionError();
      }
      if (!AssertionSettings.$assertionsOff && !Asserts.check(!isBackgroundThread())) {
         throw new AssertionError();
      }
      final CountDownLatch latch = new CountDownLatch(1);
      asyncExec(() -> {
         // The latch is counted down even if the runnable throws, so the caller is released.
         try {
            runnable.run();
         } finally {
            latch.countDown();
         }
      });
      try {
         // If the thread is interrupted, the wait ends early: the exception is reported, the
         // interrupt flag is set again, and the method returns while the runnable may still be
         // queued or running.
         latch.await();
      }
      catch (final InterruptedException e) {
         Asserts.reporter.report(e);
         Thread.currentThread().interrupt();
      }
   }

   default Object getOnEventThread(final Supplier getter) {
      if (!AssertionSettings.$assertionsOff && !Asserts.check(!isEventDispatchThread())) {
         throw new AssertionError();
      }
      if (!AssertionSettings.$assertionsOff && !Asserts.check(!isBackgroundThread())) {
         throw new AssertionError();
      }
      final CountDownLatch latch = new CountDownLatch(1);
      // A one-slot array carries the result out of the lambda, because a local variable captured
      // by a lambda must be effectively final.
      final Object[] objs = new Object[1];
      asyncExec(() -> {
         try {
            objs[0] = getter.get();
         } finally {
            latch.countDown();
         }
      });
      try {
         latch.await();
      }
      catch (final InterruptedException e) {
         Asserts.reporter.report(e);
         Thread.currentThread().interrupt();
      }
      // Returns null if the getter returned null, threw an exception, or had not run when the wait
      // was interrupted.
      return objs[0];
   }
}
