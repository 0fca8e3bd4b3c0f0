package unnamed;

import java.util.ArrayList;

/**
 * A list of indices (ints) in the order they were added, or at the place they were inserted.
 */
public class IndexBitSet extends ArrayList<Integer> implements IndexSet {

    public IndexBitSet() {
    }

    public IndexBitSet(final int capacity) {
        super(capacity);
    }

    @Override
    public boolean tryAdd(final int index) {
        if (contains(index)) {
            return false;
        }
        add(index);
        return true;
    }
}
