/*
 * Wraps a list it does not copy, whose elements are Value items. getValues maps each item to its
 * getValue result in a new list, and get casts one element.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ItemList {
    private final List items;

    public ItemList(List list) {
        this.items = list;
    }

    public List getItems() {
        return this.items;
    }

    public boolean isEmpty() {
        return this.items.isEmpty();
    }

    public int size() {
        return this.items.size();
    }

    /**
     * Whether the load that gave this list failed: it gave no items.
     */
    public boolean hasFailed() {
        // Same test as isEmpty: an empty list is reported as failed.
        return this.items.isEmpty();
    }

    public List getValues() {
        List values = new ArrayList<>(this.items.size());
        for (Value item : (List<Value>) this.items) {
            values.add(item.getValue());
        }
        return values;
    }

    public Value get(int i) {
        return (Value) this.items.get(i);
    }
}
