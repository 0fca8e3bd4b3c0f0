/*
 * Tests the listener calls of ObservableArrayList and the snapshot behaviour of ViewList. A
 * Recorder logs each call together with the item at the given index, read while the call runs.
 * That log shows whether an insert is reported after the item is in place and a removal before the
 * item goes.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class ObservableArrayListTest {

    /** Records what a list listener is told and what the list holds at that moment. */
    private static final class Recorder implements ActionRef {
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
            // Reads the item at the index, so this passes only if the item is already in the list
            // when the call arrives.
            calls.add("inserted " + collection.get(index) + " at " + index);
        }

        @Override
        public void aboutToRemoveItems(final IndexedCollection collection, final int index, final int count) {
            // Reads the item being removed, so the list must still hold it when this call arrives.
            calls.add("remove " + collection.get(index) + " at " + index);
        }

        @Override
        public void aboutToChangeItems(final IndexedCollection collection, final int index, final int count) {
            calls.add("change " + index);
        }

        @Override
        public void changedItems(final IndexedCollection collection, final int index, final int count) {
            calls.add("changed " + index);
        }
    }

    @Test
    void noteLanesKeepTheirOrderAndListenersSeeEachLaneWhileItIsThere() {
        final ObservableArrayList lanes = new ObservableArrayList();
        final Recorder recorder = new Recorder();
        lanes.addListener(recorder);

        lanes.add("C3");
        lanes.add("E3");
        // Inserting D3 at 1 puts it between C3 and E3. Removing C3 by value then shifts D3 to
        // index 0 and E3 to index 1, so remove(1) takes E3.
        lanes.add(1, "D3");
        lanes.remove("C3");
        lanes.remove(1);

        assertEquals(List.of("inserted C3 at 0", "inserted E3 at 1", "inserted D3 at 1", "remove C3 at 0", "remove E3 at 1"),
                recorder.calls);
        assertEquals(List.of("D3"), lanes.snapshot());
    }

    @Test
    void removingALaneThatIsNotThereTellsNobody() {
        final ObservableArrayList lanes = new ObservableArrayList();
        lanes.add("C3");
        final List<Object> events = new ArrayList<>();
        lanes.addListener(events::add);

        // G3 is not in the list, so the remove changes nothing and no listener call is made.
        lanes.remove("G3");

        assertEquals(0, events.size());
        assertEquals(1, lanes.size());
    }

    @Test
    void aSnapshotStaysAsItWasWhenTheListChanges() {
        final ViewList views = new ViewList();
        views.add("first");
        // The snapshot taken here keeps holding "first" after the list grows and is then cleared.
        final List snapshot = views.asList();

        views.add("second");
        views.clear();

        assertEquals(List.of("first"), snapshot);
        assertEquals(0, views.size());
    }

    @Test
    void aRemovedListenerHearsNoMore() {
        final ObservableArrayList lanes = new ObservableArrayList();
        final Recorder recorder = new Recorder();
        lanes.addListener(recorder);
        lanes.add("C3");
        // Once the recorder is removed, it is not told that D3 was inserted.
        lanes.removeListener(recorder);
        lanes.add("D3");

        assertEquals(List.of("inserted C3 at 0"), recorder.calls);
    }
}
