package unnamed;

/**
 * A preference found in a context: its key and its index among the preferences of that key.
 */
public class PreferenceQuery {
	private final PreferenceKey key;
	private final int index;

	public PreferenceQuery(final PreferenceKey key, final int index) {
		this.key = key;
		this.index = index;
	}

	public PreferenceKey getKey() {
		return key;
	}

	public int getIndex() {
		return index;
	}
}
