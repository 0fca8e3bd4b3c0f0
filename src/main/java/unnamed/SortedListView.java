package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import com.drarovan.ramona.core.ListProperty;

/**
 * A sorted view of the items of a list property that a filter accepts (the outputs of an audio
 * device that speakers or headphones are on, speakers first). The view is taken when made and
 * taken again on refresh.
 */
public class SortedListView {
	private final ListProperty list;
	private final Comparator comparator;
	private final Filter filter;
	private List items = Collections.emptyList();

	public SortedListView(final ListProperty list, final Comparator comparator, final Filter filter) {
		this.list = list;
		this.comparator = comparator;
		this.filter = filter;
		refresh();
	}

	public void refresh() {
		final List accepted = new ArrayList();
		for (final Object item : list.asList()) {
			if (filter.accepts(item)) {
				accepted.add(item);
			}
		}
		accepted.sort(comparator);
		items = accepted;
	}

	public List getItems() {
		return Collections.unmodifiableList(items);
	}

	public int size() {
		return items.size();
	}

	public Object get(final int index) {
		return items.get(index);
	}
}
