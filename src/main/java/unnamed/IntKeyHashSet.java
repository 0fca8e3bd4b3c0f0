package unnamed;

import java.util.HashSet;

/**
 * A set of int keys.
 */
public class IntKeyHashSet extends HashSet<Integer> {
    public boolean containsKey(final int key) {
        return contains(key);
    }

    public boolean addKey(final int key) {
        return add(key);
    }
}
