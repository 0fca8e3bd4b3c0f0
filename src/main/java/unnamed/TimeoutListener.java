/*
 * Turns slot name events into timeout tracking with the given timer and delay. A created name is
 * tracked, a removed one untracked and a renamed one refreshed, while a changed name is untracked
 * under its old name and then tracked under the new one. onEvent is left to subclasses.
 */
package unnamed;

import java.util.Timer;

public abstract class TimeoutListener implements ValueListener {
   private final TimeoutTracker watchdog;

   public TimeoutListener(Timer timer, long delay) {
      // The tracker receives this listener while the constructor is still running, before any
      // subclass fields are set.
      this.watchdog = new TimerTimeoutTracker(this, timer, delay);
   }

   @Override
   public void onCreated(ValueSlot source, String name) {
      this.watchdog.track(name);
   }

   @Override
   public void onRemoved(ValueSlot source, String name) {
      this.watchdog.untrack(name);
   }

   @Override
   public void onRenamed(ValueSlot source, String name) {
      this.watchdog.refresh(name);
   }

   @Override
   public void onChanged(ValueSlot source, String oldName, String newName) {
      this.watchdog.untrack(oldName);
      this.watchdog.track(newName);
   }

   protected abstract void onEvent(TimeoutEvent event);
}
