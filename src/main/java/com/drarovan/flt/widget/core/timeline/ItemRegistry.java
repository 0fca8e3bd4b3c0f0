package com.drarovan.flt.widget.core.timeline;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ItemRef;

/**
 * The items registered with a timeline, in the order they were added; an item is held once.
 */
public class ItemRegistry {
    private final List<ItemRef> items = new ArrayList<>();

    public void addItem(final ItemRef item) {
        if (!items.contains(item)) {
            items.add(item);
        }
    }

    public void removeItem(final ItemRef item) {
        items.remove(item);
    }

    public boolean contains(final ItemRef item) {
        return items.contains(item);
    }

    public List<ItemRef> getItems() {
        return Collections.unmodifiableList(items);
    }
}
