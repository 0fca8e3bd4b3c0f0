package unnamed;

/**
 * Maps events (or lanes) to the values worked out for them, such as the line item an event came
 * from or the results of a lane.
 */
public interface EventMap {
    Object put(Object key, Object value);

    Object get(Object key);

    boolean containsKey(Object key);

    Object remove(Object key);

    void clear();

    /**
     * The keys, as a set of their own; later changes of the map leave it alone.
     */
    EventSet getKeys();
}
