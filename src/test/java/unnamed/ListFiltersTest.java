package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class ListFiltersTest {

    @Test
    void sameElementsIgnoresOrderButCountsRepeats() {
        assertTrue(ListFilters.sameElements(List.of("a", "b", "a"), List.of("a", "a", "b")));
        assertFalse(ListFilters.sameElements(List.of("a", "a", "b"), List.of("a", "b", "b")));
    }

    @Test
    void remapIndexFollowsTheFirstElementStillThere() {
        // "b" was removed, so index 1 follows on to "c", now at 1; past the end maps to the end.
        assertEquals(1, ListFilters.remapIndex(1, List.of("a", "b", "c"), List.of("a", "c")));
        assertEquals(2, ListFilters.remapIndex(2, List.of("a", "b"), List.of("a", "b")));
    }
}
