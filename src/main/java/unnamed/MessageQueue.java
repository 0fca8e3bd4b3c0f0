package unnamed;

/**
 * MessageQueue: the type its users hold, pass and cast to.
 */
public interface MessageQueue {
}
