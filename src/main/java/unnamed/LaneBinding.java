package unnamed;

/**
 * The binding of a timed lane to what feeds it while the lane is in an active owner; it is
 * activated once listeners wait for the lane.
 */
public interface LaneBinding {
    void activate();

    /** Starts feeding the listeners of the lane. */
    void activate(ListenerList listeners);

    /** Stops feeding the listeners of the lane. */
    void deactivate(ListenerList listeners);
}
