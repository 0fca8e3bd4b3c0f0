package unnamed;

/**
 * A table of the names the library's index stores as numbers, such as device names, creators or
 * tags; matchers compare the numbers and show the names.
 */
public interface MatcherContext {
    /**
     * The name stored under the id.
     */
    String nameAt(int id);

    /**
     * The id the name is stored under.
     */
    int indexOf(String name);
}
