package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * The items of a list that a filter accepts (all of them when it has no filter), in the list's
 * order. It reads the list each time it is asked, so it follows the list's changes; setting another
 * filter tells the listeners. {@link #EMPTY} is the shared list with no items.
 */
public class FilteredList implements IndexedCollection {
	public static final FilteredList EMPTY = new FilteredList(Collections.emptyList());

	private final Object source;
	private Filter filter;
	private final List<ParameterValue> valueListeners = new ArrayList<>();
	private final List<ActionRef> listListeners = new ArrayList<>();

	/** All the items of the collection. */
	public FilteredList(final Collection source) {
		this.source = source;
	}

	/** The items of the list that the filter accepts. */
	public FilteredList(final IndexedCollection source, final Filter filter) {
		this.source = source;
		this.filter = filter;
	}

	public Filter getFilter() {
		return filter;
	}

	/** Keeps the items the filter accepts, in place of the filter set before. */
	public void setFilter(final Filter filter) {
		final int oldCount = size();
		this.filter = filter;
		changed(oldCount);
	}

	/** Tells the listeners that the items, of which there were oldCount, were replaced. */
	protected void changed(final int oldCount) {
		final int count = size();
		for (final ActionRef listener : new ArrayList<>(listListeners)) {
			listener.aboutToRemoveItems(this, 0, oldCount);
			listener.insertedItems(this, 0, count);
		}
		for (final ParameterValue listener : new ArrayList<>(valueListeners)) {
			listener.eventOccurred(this);
		}
	}

	protected List<Object> items() {
		final List<Object> result = new ArrayList<>();
		if (source instanceof IndexedCollection) {
			final IndexedCollection list = (IndexedCollection) source;
			for (int i = 0; i < list.size(); i++) {
				result.add(list.get(i));
			}
		} else {
			result.addAll((Collection) source);
		}
		if (filter != null) {
			result.removeIf(item -> !filter.accepts(item));
		}
		return result;
	}

	@Override
	public int size() {
		return items().size();
	}

	@Override
	public Object get(final int index) {
		return items().get(index);
	}

	@Override
	public int indexOf(final Object item) {
		return items().indexOf(item);
	}

	@Override
	public Object getValue() {
		return Collections.unmodifiableList(items());
	}

	@Override
	public boolean isFixedSize() {
		return false;
	}

	@Override
	public boolean isObservable() {
		return true;
	}

	@Override
	public boolean isSettable() {
		return false;
	}

	@Override
	public void addListener(final ParameterValue listener) {
		valueListeners.add(listener);
	}

	@Override
	public void removeListener(final ParameterValue listener) {
		valueListeners.remove(listener);
	}

	@Override
	public void addListener2(final ActionRef listener) {
		listListeners.add(listener);
	}

	@Override
	public void removeListener2(final ActionRef listener) {
		listListeners.remove(listener);
	}
}
