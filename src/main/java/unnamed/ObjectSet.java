/*
 * Wraps an identity-keyed set, so add, remove and contains match elements by reference rather than
 * equals; each method passes straight to that set.
 */
package unnamed;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * A set of objects compared by identity, in no particular order.
 */
public class ObjectSet {
    /**
     * Backed by IdentityHashMap, so two equal but distinct objects count as two elements.
     */
    private final Set elements = Collections.newSetFromMap(new IdentityHashMap());

    public boolean add(Object element) {
        // Returns false when this very object is already present.
        return this.elements.add(element);
    }

    public boolean remove(Object element) {
        return this.elements.remove(element);
    }

    public boolean contains(Object element) {
        return this.elements.contains(element);
    }

    public boolean isEmpty() {
        return this.elements.isEmpty();
    }

    public int size() {
        return this.elements.size();
    }

    public void clear() {
        this.elements.clear();
    }

    public Iterator elementIterator() {
        return this.elements.iterator();
    }
}
