package unnamed;

/**
 * Marker for objects that listen to model changes; the listeners that extend it add their own
 * callbacks.
 */
public interface ListenerBase {
}
