package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A list that tells its listeners of each change: {@link ActionRef} listeners hear which items
 * were inserted or are about to be removed, value listeners hear that the list changed.
 */
public class ObservableArrayList implements IndexedCollection {
    private final List<Object> items = new ArrayList<>();

    private final List<ParameterValue> valueListeners = new ArrayList<>();

    private final List<ActionRef> listeners = new ArrayList<>();

    @Override
    public int size()
    {
        return items.size();
    }

    @Override
    public Object get(int index)
    {
        return items.get(index);
    }

    @Override
    public int indexOf(Object item)
    {
        return items.indexOf(item);
    }

    @Override
    public Object getValue()
    {
        return Collections.unmodifiableList(items);
    }

    @Override
    public boolean isFixedSize()
    {
        return false;
    }

    @Override
    public boolean isObservable()
    {
        return true;
    }

    @Override
    public boolean isSettable()
    {
        return false;
    }

    public void add(Object item)
    {
        add(items.size(), item);
    }

    public void add(int index, Object item)
    {
        items.add(index, item);
        for (ActionRef listener : new ArrayList<>(listeners)) {
            listener.insertedItems(this, index, 1);
        }
        fireChanged();
    }

    public void remove(int index)
    {
        for (ActionRef listener : new ArrayList<>(listeners)) {
            listener.aboutToRemoveItems(this, index, 1);
        }
        items.remove(index);
        fireChanged();
    }

    public void remove(Object item)
    {
        final int index = items.indexOf(item);
        if (index >= 0) {
            remove(index);
        }
    }

    public void clear()
    {
        if (items.isEmpty()) {
            return;
        }
        for (ActionRef listener : new ArrayList<>(listeners)) {
            listener.aboutToRemoveItems(this, 0, items.size());
        }
        items.clear();
        fireChanged();
    }

    /**
     * A copy of the items, which later changes of the list leave alone.
     */
    public List snapshot()
    {
        return new ArrayList<>(items);
    }

    public void addListener(ActionRef listener)
    {
        listeners.add(listener);
        listener.addedAsListenerTo(this);
    }

    public void removeListener(ActionRef listener)
    {
        listener.aboutToRemoveAsListenerFrom(this);
        listeners.remove(listener);
    }

    @Override
    public void addListener2(ActionRef listener)
    {
        addListener(listener);
    }

    @Override
    public void removeListener2(ActionRef listener)
    {
        removeListener(listener);
    }

    @Override
    public void addListener(ParameterValue listener)
    {
        valueListeners.add(listener);
    }

    @Override
    public void removeListener(ParameterValue listener)
    {
        valueListeners.remove(listener);
    }

    private void fireChanged()
    {
        for (ParameterValue listener : new ArrayList<>(valueListeners)) {
            listener.eventOccurred(this);
        }
    }
}
