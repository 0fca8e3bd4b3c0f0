package unnamed;

/**
 * A context preferences are looked up in (the primary context of the application, or its
 * fallback).
 */
public interface ResolverContext {
	/**
	 * The index-th preference of the category and name, or null when the context has none.
	 */
	PreferenceQuery find(String category, String name, int index);
}
