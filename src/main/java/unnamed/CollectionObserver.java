package unnamed;

/**
 * A list-change adapter that attaches itself to the collections it is given. Whether the items
 * already in a collection count as inserted when it attaches (and as removed when it detaches) is
 * chosen at construction.
 */
public class CollectionObserver extends ListChangeAdapter {
	private final boolean reportExistingItems;

	public CollectionObserver(final boolean reportExistingItems) {
		this.reportExistingItems = reportExistingItems;
	}

	public void addSource(final IndexedCollection collection) {
		collection.addListener2(this);
	}

	public void removeSource(final IndexedCollection collection) {
		collection.removeListener2(this);
	}

	@Override
	public void addedAsListenerTo(final IndexedCollection collection) {
		if (reportExistingItems) {
			super.addedAsListenerTo(collection);
		}
	}

	@Override
	public void aboutToRemoveAsListenerFrom(final IndexedCollection collection) {
		if (reportExistingItems) {
			super.aboutToRemoveAsListenerFrom(collection);
		}
	}
}
