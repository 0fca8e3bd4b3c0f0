package unnamed;

/**
 * The kind of a search source, as a source reports it.
 */
public interface SearchSourceKind {
}
