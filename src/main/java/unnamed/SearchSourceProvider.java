package unnamed;

/**
 * Provides search sources of one kind, as a source names its provider.
 */
public interface SearchSourceProvider {
}
