package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

/**
 * A view of a source list that keeps the items every filter accepts, ordered by the comparators
 * (the first one deciding first). It reads the source each time it is asked, so it follows the
 * source's changes.
 */
public class FilterList implements IndexedCollection {
	private final IndexedCollection source;
	private final List<Predicate<Object>> filters = new ArrayList<>();
	private final List<Comparator> comparators = new ArrayList<>();
	private final List<ParameterValue> valueListeners = new ArrayList<>();
	private final List<ActionRef> listListeners = new ArrayList<>();

	public FilterList(final IndexedCollection source) {
		this.source = source;
	}

	public FilterList(final IndexedCollection source, final Comparator comparator, final Predicate<Object> filter) {
		this(source);
		if (comparator != null) {
			addComparator(comparator);
		}
		if (filter != null) {
			addFilter(filter);
		}
	}

	public IndexedCollection getSource() {
		return source;
	}

	public void addFilter(final Predicate<Object> filter) {
		filters.add(filter);
		changed();
	}

	public void addComparator(final Comparator comparator) {
		comparators.add(comparator);
		changed();
	}

	private List<Object> items() {
		final List<Object> result = new ArrayList<>();
		for (int i = 0; i < source.size(); i++) {
			final Object item = source.get(i);
			if (filters.stream().allMatch(filter -> filter.test(item))) {
				result.add(item);
			}
		}
		if (!comparators.isEmpty()) {
			result.sort((a, b) -> {
				for (final Comparator comparator : comparators) {
					final int order = comparator.compare(a, b);
					if (order != 0) {
						return order;
					}
				}
				return 0;
			});
		}
		return result;
	}

	private void changed() {
		for (final ParameterValue listener : new ArrayList<>(valueListeners)) {
			listener.eventOccurred(this);
		}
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
		return source.isObservable();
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
