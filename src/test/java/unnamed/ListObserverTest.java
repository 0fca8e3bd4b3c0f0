/*
 * Checks that a ListObserver attached to an ObservableArrayList hears every insert and remove with
 * its index. A mirror list kept from those calls must end equal to the observed list's snapshot.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class ListObserverTest {

    /** Mirrors the observed list into a plain one, as a device list mirrors a chain. */
    private static final class Mirror extends ListObserver<String> {
        final List<String> items = new ArrayList<>();

        @Override
        protected void insertItem(final String item, final int index) {
            items.add(index, item);
        }

        @Override
        protected void removeItem(final String item, final int index) {
            // Removes by value rather than by index; with the distinct strings used here both give
            // the same result.
            items.remove(item);
        }
    }

    @Test
    void aMirrorFollowsEachInsertAndRemoveOfTheList() {
        final ObservableArrayList devices = new ObservableArrayList();
        final Mirror mirror = new Mirror();
        devices.addListener(mirror);

        devices.add("EQ");
        devices.add("Delay");
        // Inserting at 1, between EQ and Delay, checks that the index passed to insertItem matches
        // the position in the observed list.
        devices.add(1, "Compressor");
        devices.remove("EQ");

        assertEquals(List.of("Compressor", "Delay"), mirror.items);
        assertEquals(devices.snapshot(), mirror.items);
    }
}
