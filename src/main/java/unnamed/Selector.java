package unnamed;

/**
 * Takes the search source that a browser row picks.
 */
public interface Selector {
    void select(SearchSource source);
}
