/*
 * Wraps the list given to the constructor as-is. getValue hands out that same list, and size, get
 * and indexOf delegate to it. The two listener kinds are kept in separate lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A fixed list as an indexed collection: its items don't change, so its listeners are kept but never
 * told of a change.
 */
public class ListCollection implements IndexedCollection {
    private final List<?> items;
    private final List<ParameterValue> listeners = new ArrayList<>();
    private final List<ActionRef> listListeners = new ArrayList<>();

    public ListCollection(final List<?> items) {
        this.items = items;
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public Object get(final int index) {
        // An out-of-range index throws whatever the wrapped list throws.
        return items.get(index);
    }

    @Override
    public int indexOf(final Object item) {
        // Returns -1 when the item is absent, as List.indexOf does.
        return items.indexOf(item);
    }

    @Override
    public Object getValue() {
        return items;
    }

    @Override
    public boolean isFixedSize() {
        // Always true, matching items that never change through this view.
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
        listeners.add(listener);
    }

    @Override
    public void removeListener(final ParameterValue listener) {
        // Removes the first equal registration; a listener that was never added changes nothing.
        listeners.remove(listener);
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
