package unnamed;

/**
 * A time per timeline event, fixed once for a pass over the events.
 */
public interface EventTimeMap {

    boolean containsKey(Object event);

    void putTime(Object event, double time);

    double getTime(Object event);
}
