/*
 * Timer task that flushes its owner each time the timer runs it, on the timer's thread.
 */
package unnamed;

import java.util.TimerTask;

class PeriodicFlushTask extends TimerTask {
   final FlushTarget owner;

   PeriodicFlushTask(FlushTarget owner) {
      this.owner = owner;
   }

   @Override
   public void run() {
      this.owner.flush();
   }
}
