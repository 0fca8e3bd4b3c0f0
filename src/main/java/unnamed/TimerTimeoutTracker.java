package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Timeout tracker on a timer: each tracked name gets a task that fires after the delay and hands a
 * TimeoutEvent to the listener, unless the name is untracked or refreshed first.
 */
public class TimerTimeoutTracker implements TimeoutTracker {
   private final TimeoutListener listener;
   private final Timer timer;
   private final long delay;
   private final Map<String, TimerTask> tasks = new HashMap<>();

   public TimerTimeoutTracker(TimeoutListener listener, Timer timer, long delay) {
      this.listener = listener;
      this.timer = timer;
      this.delay = delay;
   }

   @Override
   public synchronized void track(final String name) {
      this.untrack(name);
      TimerTask task = new TimerTask() {
         @Override
         public void run() {
            synchronized (TimerTimeoutTracker.this) {
               if (TimerTimeoutTracker.this.tasks.get(name) != this) {
                  return;
               }
               TimerTimeoutTracker.this.tasks.remove(name);
            }
            TimerTimeoutTracker.this.listener.onEvent(new TimeoutEvent(name));
         }
      };
      this.tasks.put(name, task);
      this.timer.schedule(task, this.delay);
   }

   @Override
   public synchronized void untrack(String name) {
      TimerTask task = this.tasks.remove(name);
      if (task != null) {
         task.cancel();
      }
   }

   @Override
   public synchronized void refresh(String name) {
      if (this.tasks.containsKey(name)) {
         this.track(name);
      }
   }
}
