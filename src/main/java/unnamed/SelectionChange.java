package unnamed;

import java.util.Collection;

/**
 * A change of a selection. As a command the application runs, it holds the items to select and the
 * primary one among them; as the event a selector sends, it holds the selector, the index selected
 * now and the one selected before. An index that the change doesn't hold is -1.
 */
public class SelectionChange {
	private final Collection items;
	private final Object primary;
	private final Object selector;
	private final int index;
	private final int previousIndex;

	public SelectionChange(final Collection items, final Object primary) {
		this.items = items;
		this.primary = primary;
		this.selector = null;
		this.index = -1;
		this.previousIndex = -1;
	}

	public SelectionChange(final Object selector, final int index, final int previousIndex) {
		this.items = null;
		this.primary = null;
		this.selector = selector;
		this.index = index;
		this.previousIndex = previousIndex;
	}

	/**
	 * The items to select; null for a change a selector sends.
	 */
	public Collection getItems() {
		return items;
	}

	/**
	 * The item among them that becomes the primary one.
	 */
	public Object getPrimary() {
		return primary;
	}

	public Object getSelector() {
		return selector;
	}

	public int getIndex() {
		return index;
	}

	public int getPreviousIndex() {
		return previousIndex;
	}
}
