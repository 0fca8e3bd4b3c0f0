package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a widget list as one value: a row for each item of the list's items, in order, made
 * when the value is read.
 */
public class MIBCollection {
	private final IndexedCollection items;

	public MIBCollection(final IndexedCollection items) {
		this.items = items;
	}

	/** A list of {@link ListRow}, one per item. */
	public Object getValue() {
		final List<ListRow> rows = new ArrayList<>();
		if (items != null) {
			for (int i = 0; i < items.size(); i++) {
				rows.add(new ListRow(items.get(i)));
			}
		}
		return rows;
	}
}
