package unnamed;

public interface PlayStateValue {
    void removeListener(EventHandler eventHandler);

    void addListener(EventHandler eventHandler);

    /** The current play state. */
    Object getValue();
}
