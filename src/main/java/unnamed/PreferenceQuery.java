package unnamed;

/**
 * A preference found in a context: its key and its index among the preferences of that key. It is
 * the source a preference resolver hands on (PreferenceResolver.getSource answers the query it
 * found), so a found preference is a PreferenceSource, and the Source its SourceProvider exposes; each
 * kind of preference gives the source's members.
 */
public abstract class PreferenceQuery implements PreferenceSource, Source {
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
