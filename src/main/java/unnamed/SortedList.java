package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

/**
 * The items of a collection in the order a comparator gives (the collection's own order until one
 * is set). It reads the collection each time it is asked, so it follows the collection's changes;
 * setting another comparator tells the listeners.
 */
public class SortedList extends FilteredList {
	private Comparator comparator;

	public SortedList(final Collection source) {
		super(source);
	}

	/** The items of the list in the order the comparator gives. */
	public SortedList(final IndexedCollection source, final Comparator comparator) {
		super(source, null);
		this.comparator = comparator;
	}

	public Comparator getComparator() {
		return comparator;
	}

	/** Orders the items by the comparator, in place of the one set before. */
	public void setComparator(final Comparator comparator) {
		final int count = size();
		this.comparator = comparator;
		changed(count);
	}

	@Override
	protected List<Object> items() {
		final List<Object> result = super.items();
		if (comparator != null) {
			result.sort(comparator);
		}
		return result;
	}
}
