/*
 * Keeps two parallel lists, keys and listeners, which must stay aligned index by index. Every
 * register, observe and fire method routes through addListener, removeListener, fireInserted or
 * fireRemoved. The fire methods do not consult the keys, so every ActionRef listener hears about
 * every change, whatever key it was registered under.
 */
package unnamed;

import com.drarovan.ramona.core.ListProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Keeps the listeners of one object's child lists, each registered under the key of the list it
 * watches, and tells the {@link ActionRef} listeners which items were inserted into that list or
 * are about to be removed from it.
 */
public class ListChangeSupport {
    /**
     * Holds the key of the listener at the same index in listeners.
     */
    private final List<Object> keys = new ArrayList<>();

    private final List<Object> listeners = new ArrayList<>();

    public void addListener(Object key, Object listener)
    {
        // Duplicates are allowed: a pair added twice stays twice and needs two removals.
        keys.add(key);
        listeners.add(listener);
    }

    public void removeListener(Object key, Object listener)
    {
        for (int i = 0; i < listeners.size(); i++) {
            // Matches the listener by identity and the key by equals, null keys included. Only the
            // first match is removed; an unknown pair changes nothing.
            if (listeners.get(i) == listener && Objects.equals(keys.get(i), key)) {
                keys.remove(i);
                listeners.remove(i);
                return;
            }
        }
    }

    public boolean hasListeners()
    {
        return !listeners.isEmpty();
    }

    public void fireInserted(ListProperty list, int index, int count)
    {
        // Iterates a copy, so a listener may add or remove listeners while being told without a
        // ConcurrentModificationException. Such changes take effect from the next fire.
        for (Object listener : new ArrayList<>(listeners)) {
            // Listeners of other types stay registered but are skipped.
            if (listener instanceof ActionRef) {
                ((ActionRef) listener).insertedItems(list, index, count);
            }
        }
    }

    public void fireRemoved(ListProperty list, int index, int count)
    {
        for (Object listener : new ArrayList<>(listeners)) {
            if (listener instanceof ActionRef) {
                ((ActionRef) listener).aboutToRemoveItems(list, index, count);
            }
        }
    }

    public void register(Object key, Object listener)
    {
        addListener(key, listener);
    }

    public void unregister(Object key, Object listener)
    {
        removeListener(key, listener);
    }

    public void addObserver(Object key, Object listener)
    {
        addListener(key, listener);
    }

    public void removeObserver(Object key, Object listener)
    {
        removeListener(key, listener);
    }

    public boolean hasObservers()
    {
        return hasListeners();
    }

    public boolean isEmpty()
    {
        return !hasListeners();
    }

    public void fireAdded(ListProperty list, int index, int count)
    {
        fireInserted(list, index, count);
    }

    public void fireItemsAdded(ListProperty list, int index, int count)
    {
        fireInserted(list, index, count);
    }

    public void fireItemsRemoved(ListProperty list, int index, int count)
    {
        fireRemoved(list, index, count);
    }
}
