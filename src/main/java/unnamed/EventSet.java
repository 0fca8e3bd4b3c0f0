package unnamed;

import java.util.Iterator;

public interface EventSet {
    boolean contains(Object value);

    void add(AbstractBase abstractBase);

    Iterator snapshotIterator();

    Iterator eventIterator();

    Iterator iterator();
}
