/*
 * Adds no members to SearchResult; serves only as a separate type.
 */
package unnamed;

public interface Searchable extends SearchResult
{
}
