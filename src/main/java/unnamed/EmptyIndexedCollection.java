/*
 * Answers every IndexedCollection query as an empty, fixed-size, non-settable, non-observable
 * list: size 0, indexOf -1, and an immutable empty list as its value. Both listener kinds go into
 * their own lists, and no method here reads those lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The shared list with no items: it never changes, so its listeners are kept but never told.
 */
public final class EmptyIndexedCollection implements IndexedCollection {
    public static final EmptyIndexedCollection EMPTY = new EmptyIndexedCollection();

    private final List<ParameterValue> valueListeners = new ArrayList<>();
    private final List<ActionRef> listListeners = new ArrayList<>();

    private EmptyIndexedCollection() {
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public Object get(final int index) {
        // Every index throws, 0 included, because there are no items.
        throw new IndexOutOfBoundsException("Index: " + index + ", Size: 0");
    }

    @Override
    public int indexOf(final Object item) {
        return -1;
    }

    @Override
    public Object getValue() {
        return Collections.emptyList();
    }

    @Override
    public boolean isFixedSize() {
        return true;
    }

    @Override
    public boolean isObservable() {
        return false;
    }

    @Override
    public boolean isSettable() {
        return false;
    }

    @Override
    public void addListener(final ParameterValue listener) {
        // Adding the same listener twice stores it twice, and each remove drops only its first
        // occurrence.
        valueListeners.add(listener);
    }

    @Override
    public void removeListener(final ParameterValue listener) {
        valueListeners.remove(listener);
    }

    @Override
    public void addListener2(final ActionRef listener) {
        listListeners.add(listener);
    }

    @Override
    public void removeListener2(final ActionRef listener) {
        listListeners.remove(listener);
    }
}
