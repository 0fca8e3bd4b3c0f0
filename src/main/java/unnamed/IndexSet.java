package unnamed;

import java.util.List;

/**
 * Indices kept in the order they were added.
 */
public interface IndexSet extends List<Integer> {

    /**
     * Adds the index unless it is there already; true when it was added.
     */
    boolean tryAdd(int index);
}
