package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

/**
 * A view of a source list that keeps the items every filter accepts, ordered by the comparators
 * (the first one deciding first). It reads the source each time it is asked, so it follows the
 * source's changes.
 */
public class FilterList extends FilteredList {
	private final IndexedCollection source;
	private final List<Predicate<Object>> filters = new ArrayList<>();
	private final List<Comparator> comparators = new ArrayList<>();

	public FilterList(final IndexedCollection source) {
		super(source, null);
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
		final int oldCount = size();
		filters.add(filter);
		changed(oldCount);
	}

	public void addComparator(final Comparator comparator) {
		final int oldCount = size();
		comparators.add(comparator);
		changed(oldCount);
	}

	@Override
	protected List<Object> items() {
		final List<Object> result = super.items();
		result.removeIf(item -> !filters.stream().allMatch(filter -> filter.test(item)));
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

	@Override
	public boolean isObservable() {
		return source.isObservable();
	}
}
