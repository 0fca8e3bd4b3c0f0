package unnamed;

/**
 * Whether a project is active (playing or recording) at the moment; listeners get an event whose
 * value is the new flag.
 */
public interface ActivityState {
    boolean isActive();

    void addListener(EventHandler listener);

    void removeListener(EventHandler listener);
}
