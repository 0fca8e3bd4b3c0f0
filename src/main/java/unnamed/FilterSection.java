package unnamed;

/**
 * A section of a search session's filters.
 */
public interface FilterSection {
}
