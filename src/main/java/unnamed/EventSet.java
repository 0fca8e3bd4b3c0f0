package unnamed;

import java.util.Iterator;

/**
 * A set of events (a slice pass's, a graph's ignored vertices): a collection, so another collection can
 * take or drop all of its events at once (LatencyGraph).
 */
public interface EventSet extends java.util.Collection<Object> {
    boolean contains(Object value);

    void add(AbstractBase abstractBase);

    Iterator snapshotIterator();

    Iterator eventIterator();

    Iterator iterator();
}
