package unnamed;

/**
 * A filter that a search source may or may not match.
 */
public interface SearchFilter {
}
