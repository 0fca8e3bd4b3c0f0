/*
 * Checks that a CollectionChangeListener calls onChanged once each for an insertion, a removal and
 * a completed change. Being attached and the about-to-change notice call nothing.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class CollectionChangeListenerTest {

    @Test
    void insertRemoveAndChangeEachCountOnceAttachingNot() {
        final int[] changes = new int[1];
        final CollectionChangeListener listener = new CollectionChangeListener() {
            @Override
            protected void onChanged(final IndexedCollection collection) {
                changes[0]++;
            }
        };
        listener.addedAsListenerTo(null);
        listener.insertedItems(null, 0, 3);
        listener.aboutToRemoveItems(null, 1, 1);
        listener.aboutToChangeItems(null, 0, 1);
        listener.changedItems(null, 0, 1);
        // insertedItems, aboutToRemoveItems and changedItems give 3; addedAsListenerTo and
        // aboutToChangeItems add none.
        assertEquals(3, changes[0]);
    }
}
