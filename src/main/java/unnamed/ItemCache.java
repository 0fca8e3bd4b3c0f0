package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A model object that keeps a list of cached media items: items are added and removed through it,
 * and a subclass hears of each insertion and removal. Disposing the cache removes every item.
 */
public abstract class ItemCache extends ModelObject {
    private final List entries = new ArrayList();
    private boolean initialized;

    protected ItemCache() {
    }

    /** The first step of a create method: the cache counts as initialized from here on. */
    protected void init() {
        this.initialized = true;
    }

    @Override
    public boolean isInitialized() {
        return this.initialized;
    }

    /** The cached items, in the order they were added. */
    public List getEntries() {
        return Collections.unmodifiableList(this.entries);
    }

    public void addItem(final CachedMedia item) {
        assert AssertUtil.check(item != null);
        assert AssertUtil.check(!this.entries.contains(item));
        final int index = this.entries.size();
        this.entries.add(item);
        onItemInserted(item, index);
    }

    public void removeItem(final CachedMedia item) {
        final int index = this.entries.indexOf(item);
        assert AssertUtil.check(index >= 0);
        if (index >= 0) {
            this.entries.remove(index);
            onItemRemoved(item, index, true);
        }
    }

    /** Called once an item is in the list at the index: the item belongs to this cache from now on. */
    public void onItemInserted(final CachedMedia item, final int index) {
        item.setCache(this);
    }

    /** Called once an item has left the list; it belongs to no cache any more. */
    protected void onItemRemoved(final CachedMedia item, final int index, final boolean confirmed) {
        item.setCache(null);
    }

    @Override
    public void dispose() {
        while (!this.entries.isEmpty()) {
            removeItem((CachedMedia) this.entries.get(this.entries.size() - 1));
        }
        super.dispose();
    }
}
