package unnamed;

import com.drarovan.flt.app.TaskScheduler;

/**
 * Queues tasks and flushes them at most once per interval. When anything was flushed or
 * the queue was marked dirty or pending, the target is refreshed.
 *
 * Clients should call the flushIfDue() method periodically.
 */
class ThrottledRunQueue
{

   public ThrottledRunQueue(final Refreshable target) {
      assert Checks.check(target != null);
      this.target = target;
   }

   public int getIntervalMillis() {
      // 50 flushes per second gives 20 ms per interval.
      return 1000 / 50;
   }

   public void markDirty() {
      dirty = true;
   }

   public void scheduleKeyed(final Object key, final Runnable command) {
      scheduler.postKeyed(key, command);
   }

   public void scheduleTask(final Runnable command) {
      scheduler.post(command);
   }

   public void flushNow() {
      scheduler.flushAll();
   }

   public void scheduleKeyedNow(final Object key, final Runnable command) {
      scheduler.postKeyedNow(key, command);
   }

   public void scheduleNow(final Runnable command) {
      scheduler.postNow(command);
   }

   public void markPending() {
      pending = true;
   }

   public void flushIfDue() {
      final long nanoTime = System.nanoTime();
      boolean flushed = false;
      // The time is compared as a difference of nanoTime values, so wraparound is harmless; 20 ms
      // times 1,000,000 is 20,000,000 ns, which fits in an int.
      if (nanoTime - lastFlushNanos >= getIntervalMillis() * 1000000) {
         lastFlushNanos = nanoTime;
         flushed = scheduler.flush();
      }

      // The target is refreshed on every call with pending work, even when the interval has not
      // passed and nothing was flushed.
      if (dirty || flushed || pending) {
         target.refresh();
         dirty = false;
         pending = false;
      }
   }

   private final TaskScheduler scheduler = new KeyedTaskScheduler(this);
   private final Refreshable   target;
   /**
    * Starts at construction time, so the first flush waits a full interval.
    */
   private long           lastFlushNanos  = System.nanoTime();
   private boolean        dirty;
   private boolean        pending;
}
