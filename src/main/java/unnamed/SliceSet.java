package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

/**
 * A set of events, kept in the order they were added, such as the events already sliced in one
 * pass.
 */
public class SliceSet extends LinkedHashSet<Object> implements EventSet {
    @Override
    public void add(AbstractBase event)
    {
        super.add(event);
    }

    /**
     * Iterates over a copy, so the set may change while the iteration runs.
     */
    @Override
    public Iterator snapshotIterator()
    {
        return new ArrayList<>(this).iterator();
    }

    @Override
    public Iterator eventIterator()
    {
        return iterator();
    }
}
