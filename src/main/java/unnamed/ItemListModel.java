package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An ordered list of palette items. Each insert and removal is told to {@link #itemInserted} and
 * {@link #itemRemoved}, which tell the list's listeners that it changed.
 */
public abstract class ItemListModel extends com.drarovan.ramona.core.ValueObject {

    private final List<PaletteItem> items = new ArrayList<>();
    private boolean created;

    /** Starts the list empty. */
    protected final void initItems() {
        items.clear();
    }

    /** Marks the list as made; the factories call it last. */
    protected final void completeCreation() {
        created = true;
    }

    public boolean isCreated() {
        return created;
    }

    public PaletteItem getItem(final int index) {
        return items.get(index);
    }

    public int getItemCount() {
        return items.size();
    }

    /** The items in order; the list itself changes only through insert, add and remove. */
    public List<PaletteItem> getItems() {
        return Collections.unmodifiableList(items);
    }

    public void insert(final PaletteItem item, final int index) {
        items.add(index, item);
        itemInserted(item, index);
    }

    public void add(final PaletteItem item) {
        insert(item, items.size());
    }

    /** Takes the item out of the list; an item the list does not hold is left alone. */
    public void remove(final PaletteItem item, final boolean flag) {
        final int index = items.indexOf(item);
        if (index >= 0) {
            items.remove(index);
            itemRemoved(item, index, flag);
        }
    }

    /** Removes every item, last first. */
    public void clear() {
        while (!items.isEmpty()) {
            remove(items.get(items.size() - 1), true);
        }
    }

    public void itemInserted(final PaletteItem item, final int index) {
        notifyChanged();
    }

    protected void itemRemoved(final PaletteItem item, final int index, final boolean flag) {
        notifyChanged();
    }
}
