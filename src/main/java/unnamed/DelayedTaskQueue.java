package unnamed;

/**
 * A task queue of an event thread dispatcher: a submitted task runs on the dispatcher's thread once
 * the delay has passed, unless a later task was submitted before then, which replaces it.
 */
public class DelayedTaskQueue implements Item2 {

   private final EventThreadDispatcher dispatcher;

   private final long delayMillis;

   /** The task waiting for its delay to pass; null while none waits. */
   private Runnable pending;

   public DelayedTaskQueue(final EventThreadDispatcher dispatcher, final long delayMillis) {
      this.dispatcher = dispatcher;
      this.delayMillis = delayMillis;
   }

   @Override
   public synchronized boolean isPending() {
      return pending != null;
   }

   @Override
   public void submit(final Runnable task) {
      synchronized (this) {
         pending = task;
      }
      dispatcher.schedule(() -> runIfLatest(task), delayMillis);
   }

   /** Runs the task when no later one replaced it while it waited. */
   private void runIfLatest(final Runnable task) {
      synchronized (this) {
         if (pending != task) {
            return;
         }
         pending = null;
      }
      task.run();
   }
}
