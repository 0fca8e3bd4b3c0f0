package unnamed;

/**
 * The rows of a widget list, as many as its items: read through their collection.
 */
public class UnboundedRowList {
	private final MIBCollection collection;

	public UnboundedRowList(final IndexedCollection items) {
		this.collection = new MIBCollection(items);
	}

	public MIBCollection getCollection() {
		return collection;
	}
}
