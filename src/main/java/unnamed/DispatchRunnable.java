/*
 * Runnable that, when run, passes one logged message to its queue's listener, so the notification
 * can be executed later on whatever thread runs it.
 */
package unnamed;

class DispatchRunnable implements Runnable {
   final ThreadedMessageLog happenedEvent;
   final MessageQueue thisLog;

   DispatchRunnable(final MessageQueue queue, final ThreadedMessageLog event) {
      this.thisLog = queue;
      this.happenedEvent = event;

   }

   public void run() {
      // Reads the listener at run time, not at construction.
      this.thisLog.listener.messageLogged(this.happenedEvent);
   }
}
