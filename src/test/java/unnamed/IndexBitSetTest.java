/*
 * Checks IndexBitSet as a list of ints: tryAdd keeps insertion order and refuses a value already
 * held, and inserting at a binary search point keeps it sorted.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

class IndexBitSetTest {

    @Test
    void tryAddKeepsEachIndexOnceInOrder() {
        final IndexSet keys = new IndexBitSet(4);
        assertTrue(keys.tryAdd(60));
        assertTrue(keys.tryAdd(48));
        // 60 is already held, so tryAdd returns false and the list stays unchanged.
        assertFalse(keys.tryAdd(60));
        assertEquals(List.of(60, 48), keys);
    }

    @Test
    void staysSortedWhenInsertedAtTheSearchPoint() {
        // The way ItemIndex keeps its priorities sorted.
        final IndexBitSet sorted = new IndexBitSet(5);
        for (final int priority : new int[] {5, 1, 3, 5}) {
            final int i = Collections.binarySearch(sorted, priority);
            if (i < 0) {
                // A miss returns -(slot) - 1, so -i - 1 recovers the slot; inserting 1 into [5]
                // gives i = -1, slot 0. The second 5 is found and skipped.
                sorted.add(-i - 1, priority);
            }
        }
        assertEquals(List.of(1, 3, 5), sorted);
    }
}
