/*
 * Watches a resource collection for insertions and removals. When the affected resource is the one
 * its owning widget shows, it asks that widget to refresh its editable state. The generic item
 * callbacks cast each item to Res and forward it to the typed handlers.
 */
package unnamed;

import com.drarovan.ramona.core.Res;

class ResourceObserver extends CollectionObserver {
	final ResourceWidget owner;

	ResourceObserver(ResourceWidget resourceWidget, boolean z1) {
		super(z1);
		owner = resourceWidget;
	}

	protected void onInsertedRes(IndexedCollection collection, Res res, int i) {
		// The comparison is by identity, so only the exact instance the owner holds triggers a
		// refresh.
		if (res == owner.getRes()) {
			owner.refreshEditable();
		}

	}

	protected void onRemovedRes(IndexedCollection collection, Res res, int i) {
		if (res == owner.getRes()) {
			owner.refreshEditable();
		}

	}

	@Override
	protected void aboutToRemoveItem(IndexedCollection collection, Object obj, int i) {
		this.onRemovedRes(collection, (Res) obj, i);
	}

	@Override
	protected void insertedItem(IndexedCollection collection, Object obj, int i) {
		this.onInsertedRes(collection, (Res) obj, i);
	}
}
