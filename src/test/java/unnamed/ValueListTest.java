/*
 * Checks the notifications a ValueList sends. A Recorder registered with addListener2 logs each
 * range callback, and one test traces an add, an add, a sort and a clear through it. Another test
 * uses the plain addListener to show that clearing an empty list notifies nobody, while an add
 * does.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.junit.jupiter.api.Test;

class ValueListTest {

    /** Records the calls a list listener gets, as "kind index count". */
    private static final class Recorder implements ActionRef {
        /**
         * Entries in call order, for example inserted 1 1 for one item inserted at index 1.
         */
        final List<String> calls = new ArrayList<>();

        @Override
        public void addedAsListenerTo(final IndexedCollection collection) {
            calls.add("added");
        }

        @Override
        public void aboutToRemoveAsListenerFrom(final IndexedCollection collection) {
            calls.add("removing");
        }

        @Override
        public void insertedItems(final IndexedCollection collection, final int index, final int count) {
            calls.add("inserted " + index + " " + count);
        }

        @Override
        public void aboutToRemoveItems(final IndexedCollection collection, final int index, final int count) {
            calls.add("remove " + index + " " + count);
        }

        @Override
        public void aboutToChangeItems(final IndexedCollection collection, final int index, final int count) {
            calls.add("change " + index + " " + count);
        }

        @Override
        public void changedItems(final IndexedCollection collection, final int index, final int count) {
            calls.add("changed " + index + " " + count);
        }
    }

    @Test
    void listListenersHearOfEachInsertionClearAndSort() {
        final ValueList sizes = new ValueList();
        final Recorder recorder = new Recorder();
        // No added entry appears in the expected calls, so registering through addListener2 does
        // not call addedAsListenerTo.
        sizes.addListener2(recorder);

        sizes.add(512);
        sizes.add(128);
        sizes.sort(Comparator.comparingInt(v -> (Integer) v));
        sizes.clear();

        // 512 at index 0 gives inserted 0 1 and 128 at index 1 gives inserted 1 1. The sort
        // reports the whole two-item range as change 0 2 before and changed 0 2 after. Clear
        // reports remove 0 2 before removing both, and size is then 0.
        assertEquals(List.of("inserted 0 1", "inserted 1 1", "change 0 2", "changed 0 2", "remove 0 2"), recorder.calls);
        assertEquals(0, sizes.size());
    }

    @Test
    void clearingAnEmptyListTellsNobody() {
        final ValueList levels = new ValueList();
        final List<Object> events = new ArrayList<>();
        levels.addListener(events::add);
        // Clearing nothing sends no event; the first add afterwards sends one.
        levels.clear();
        assertEquals(0, events.size());
        levels.add(0.0);
        assertEquals(1, events.size());
    }
}
