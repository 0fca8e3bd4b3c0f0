package unnamed;

/**
 * Something that owns an entry found by its key.
 */
public interface EntryOwner {
	String getKey();
}
