package unnamed;

import com.drarovan.flt.app.TaskScheduler;

/**
 * The task scheduler of a ThrottledRunQueue. Queued tasks run at the queue's next flush, which then
 * refreshes its target; a task run at once marks the queue dirty, so its change is refreshed at the
 * next flushIfDue too.
 */
class KeyedTaskScheduler extends TaskScheduler
{
   private final ThrottledRunQueue owner;

   KeyedTaskScheduler(final ThrottledRunQueue owner) {
      this.owner = owner;
   }

   @Override
   public void postNow(final Runnable task) {
      super.postNow(task);
      owner.markDirty();
   }

   @Override
   public void postKeyedNow(final Object key, final Runnable task) {
      super.postKeyedNow(key, task);
      owner.markDirty();
   }
}
