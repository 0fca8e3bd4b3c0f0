package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

/**
 * The items of a selection (or the lanes of a note target), as a list that can be watched: views that
 * show the items attach to it as a source and hear of each insertion and removal, as those of ContextList do.
 */
public class SelectedItemList extends AbstractList implements IndexedCollection, RandomAccess {
    private final List items = new ArrayList();
    private final List<ParameterValue> valueListeners = new ArrayList<>();
    private final List<ActionRef> listListeners = new ArrayList<>();

    @Override
    public void add(final int index, final Object item) {
        items.add(index, item);
        for (final ActionRef listener : new ArrayList<>(listListeners)) {
            listener.insertedItems(this, index, 1);
        }
        changed();
    }

    /**
     * Listeners hear of the removal while the item can still be read.
     */
    @Override
    public Object remove(final int index) {
        for (final ActionRef listener : new ArrayList<>(listListeners)) {
            listener.aboutToRemoveItems(this, index, 1);
        }
        final Object removed = items.remove(index);
        changed();
        return removed;
    }

    private void changed() {
        for (final ParameterValue listener : new ArrayList<>(valueListeners)) {
            listener.eventOccurred(this);
        }
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public Object get(final int index) {
        return items.get(index);
    }

    @Override
    public int indexOf(final Object item) {
        return items.indexOf(item);
    }

    @Override
    public Object getValue() {
        return Collections.unmodifiableList(items);
    }

    @Override
    public boolean isFixedSize() {
        return false;
    }

    @Override
    public boolean isObservable() {
        return true;
    }

    @Override
    public boolean isSettable() {
        return false;
    }

    @Override
    public void addListener(final ParameterValue listener) {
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
