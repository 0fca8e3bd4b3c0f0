package unnamed;

/**
 * Hands logged messages to its listener; DispatchRunnable reads the listener when it runs.
 */
public class MessageQueue {

   MessageLogListener listener;

   public MessageQueue(final MessageLogListener listener) {
      this.listener = listener;
   }

   public MessageLogListener getListener() {
      return this.listener;
   }

   public void setListener(final MessageLogListener listener) {
      this.listener = listener;
   }
}
