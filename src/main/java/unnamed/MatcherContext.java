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

    /**
     * The text a device-creator field stores for the name: the id this table holds the name under,
     * in the decimal form the library gives table ids as text, or the name itself where the table
     * doesn't hold it.
     */
    default String toDeviceCreator(final String name) {
        final int id = indexOf(name);
        return id < 0 ? name : Integer.toString(id);
    }
}
