package unnamed;

/**
 * Told of each message a MessageQueue delivers.
 */
public interface MessageLogListener {

   void messageLogged(ThreadedMessageLog event);
}
