package unnamed;

/**
 * Handler of an event source's events; the argument describes the event.
 */
@FunctionalInterface
public interface EventHandler<T extends EventArgs> {
    void eventOccurred(T args);
}
