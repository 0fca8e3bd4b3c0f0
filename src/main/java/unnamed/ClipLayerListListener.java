/*
 * Adapts the untyped callbacks of a ListListener into typed calls on a NoteEditorClipLayer: each
 * inserted or about-to-be-removed item is cast to EventLane and passed on with its index.
 */
package unnamed;

class ClipLayerListListener extends ListListener {
	
	ClipLayerListListener(NoteEditorClipLayer owner, boolean acceptExpressions) {
		super(acceptExpressions);
		this.owner = owner;
	}

	protected void itemInserted(IndexedCollection list, EventLane item, int index) {
		owner.onItemInserted(item, index);
	}

	protected void itemRemoving(IndexedCollection list, EventLane item, int index) {
		owner.onItemRemoving(item, index);
	}

	@Override
	protected void aboutToRemoveItem(IndexedCollection list, Object item, int index) {
		// An item that is not an EventLane makes this cast throw ClassCastException.
		itemRemoving(list, (EventLane) item, index);
	}

	@Override
	protected void insertedItem(IndexedCollection list, Object item, int index) {
		itemInserted(list, (EventLane) item, index);
	}

	final NoteEditorClipLayer owner;
}
