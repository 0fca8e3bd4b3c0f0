package unnamed;

/**
 * A row of a widget list: the item (context) it shows.
 */
public class ListRow {
	private final Object context;

	public ListRow(final Object context) {
		this.context = context;
	}

	public Object getContext() {
		return context;
	}
}
