package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The items of a collection in the order a comparator gives (the collection's own order until one
 * is set). It reads the collection each time it is asked, so it follows the collection's changes;
 * setting another comparator tells the listeners.
 */
public class SortedList implements IndexedCollection {
	private final Collection source;
	private Comparator comparator;
	private final List<ParameterValue> valueListeners = new ArrayList<>();
	private final List<ActionRef> listListeners = new ArrayList<>();

	public SortedList(final Collection source) {
		this.source = source;
	}

	public Comparator getComparator() {
		return comparator;
	}

	/** Orders the items by the comparator, in place of the one set before. */
	public void setComparator(final Comparator comparator) {
		this.comparator = comparator;
		final int count = size();
		for (final ActionRef listener : new ArrayList<>(listListeners)) {
			listener.aboutToRemoveItems(this, 0, count);
			listener.insertedItems(this, 0, count);
		}
		for (final ParameterValue listener : new ArrayList<>(valueListeners)) {
			listener.eventOccurred(this);
		}
	}

	private List<Object> items() {
		final List<Object> result = new ArrayList<>(source);
		if (comparator != null) {
			result.sort(comparator);
		}
		return result;
	}

	@Override
	public int size() {
		return source.size();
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
