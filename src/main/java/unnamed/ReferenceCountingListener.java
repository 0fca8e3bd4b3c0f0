/*
 * Counts, per key, how many items in the owner's list use that key, and keeps one registered
 * boolean property for each key in use. Insertion raises the count and removal lowers it. The
 * first use creates and registers the property, and the last use unregisters it.
 */
package unnamed;

class ReferenceCountingListener extends ListChangeAdapter {
    ReferenceCountingListener(PropertyRegistry owner) {
        super();
        this.owner = owner;
    }

    protected void incrementUsage(IndexedCollection parentObj, UsageItem item, int index) {
        String key = item.getKey();
        Integer usage = this.owner.counts.get(key);
        int newValue = (usage != null ? usage : 0) + 1;
        this.owner.counts.put(key, newValue);
        PropertyHolder ph;
        if (newValue == 1) {
            ph = this.owner.createProperty(key);
            this.owner.registerProperty(ph);
        } else {
            ph = this.owner.findProperty(key);
        }

        // True while fewer than all items share the key: with 3 items, a count of 2 gives true and
        // a count of 3 gives false.
        ph.getProperty().setBoolValue(newValue < this.owner.items.size());
    }

    protected void decrementUsage(IndexedCollection parentObj, UsageItem item, int index) {
        String key = item.getKey();
        // Assumes an earlier insertion counted the key, since the map value is unboxed directly.
        int newValue = (int) this.owner.counts.get(key) - 1;
        PropertyHolder holder = this.owner.findProperty(key);
        if (newValue == 0) {
            this.owner.counts.remove(key);
            holder.getProperty().setBoolValue(false);
            this.owner.unregisterProperty(holder);
        } else {
            this.owner.counts.put(key, newValue);
            // Size minus one measures the list without the item that is about to be removed; with
            // 4 items and a new count of 2, the result is true.
            holder.getProperty().setBoolValue(newValue < this.owner.items.size() - 1);
        }

    }

    @Override
    protected void aboutToRemoveItem(IndexedCollection parentObj, Object item, int index) {
        this.decrementUsage(parentObj, (UsageItem) item, index);
    }

    @Override
    protected void insertedItem(IndexedCollection parentObj, Object item, int index) {
        this.incrementUsage(parentObj, (UsageItem) item, index);
    }

    final PropertyRegistry owner;
}
