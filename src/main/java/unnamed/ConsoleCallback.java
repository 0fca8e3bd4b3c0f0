package unnamed;

/**
 * Told of the events of a console's message log, such as "restart".
 */
public interface ConsoleCallback {
   void onEvent(ThreadedMessageLog log, String event);
}
