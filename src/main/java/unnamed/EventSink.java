/*
 * Lets event handlers be added to and removed from the sink's listeners.
 */
package unnamed;

public interface EventSink {

    void addListener(EventHandler eventHandler);

    void removeListener(EventHandler eventHandler);
}
