package unnamed;

import com.drarovan.ramona.core.ItemPath;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the list listeners of one object, each under the path of the list it watches, and tells
 * them of the items inserted into or about to be removed from that list.
 */
public class ListListenerSupport {
    private final List<ItemPath> paths = new ArrayList<>();

    private final List<ListListener> listeners = new ArrayList<>();

    public void addListener(ItemPath path, ListListener listener)
    {
        paths.add(path);
        listeners.add(listener);
    }

    public void removeListener(ItemPath path, ListListener listener)
    {
        for (int i = 0; i < listeners.size(); i++) {
            if (listeners.get(i) == listener && paths.get(i).equals(path)) {
                paths.remove(i);
                listeners.remove(i);
                return;
            }
        }
    }

    public boolean hasListeners()
    {
        return !listeners.isEmpty();
    }

    /**
     * Called after count items were inserted at index.
     */
    public void fireItemsAdded(IndexedCollection list, int index, int count)
    {
        for (ListListener listener : new ArrayList<>(listeners)) {
            for (int i = index; i < index + count; i++) {
                listener.insertedItem(list, list.get(i), i);
            }
        }
    }

    /**
     * Called before count items are removed at index, while they can still be read.
     */
    public void fireItemsRemoved(IndexedCollection list, int index, int count)
    {
        for (ListListener listener : new ArrayList<>(listeners)) {
            for (int i = index + count - 1; i >= index; i--) {
                listener.aboutToRemoveItem(list, list.get(i), i);
            }
        }
    }
}
