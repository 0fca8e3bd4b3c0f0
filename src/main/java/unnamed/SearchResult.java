package unnamed;

/**
 * Base of the searchable type; it declares nothing itself.
 */
public interface SearchResult
{
}
