package unnamed;

/**
 * An item that can be copied and that tells the category it belongs to. Implementors narrow the
 * result types.
 */
public interface Taggable {
	Object getCategoryType();

	Object copyResource();

	Object copyPreference();

	Object copyItem();
}
