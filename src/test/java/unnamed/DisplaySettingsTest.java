/*
 * Checks which insert and remove notices a listener on the settings' list of additional
 * remote-controls page selectors gets as selectors are added, moved and cleared.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class DisplaySettingsTest {
    @Test
    void attachedSelectorListenerIsToldOfAddsMovesAndClear() {
        final DisplaySettings settings = new DisplaySettings();
        final List<String> told = new ArrayList<>();
        // Only insert and remove notices are recorded; the other callbacks do nothing.
        settings.attachAdditionalRemoteControlsPageSelectors(new ActionRef() {
            public void addedAsListenerTo(final IndexedCollection collection) {
            }

            public void aboutToRemoveAsListenerFrom(final IndexedCollection collection) {
            }

            public void insertedItems(final IndexedCollection collection, final int index, final int count) {
                told.add("+" + index + ":" + count);
            }

            public void aboutToRemoveItems(final IndexedCollection collection, final int index, final int count) {
                told.add("-" + index + ":" + count);
            }

            public void aboutToChangeItems(final IndexedCollection collection, final int index, final int count) {
            }

            public void changedItems(final IndexedCollection collection, final int index, final int count) {
            }
        });
        final AdditionalRemoteControlsPageSelector first = new AdditionalRemoteControlsPageSelector();
        // An index of -1 appends, giving +0:1 for the first selector and then +1:1 for the second.
        settings.addAdditionalRemoteControlsPageSelector(first, -1);
        settings.addAdditionalRemoteControlsPageSelector(new AdditionalRemoteControlsPageSelector(), -1);
        // Moving first, which is at 0, to index 1 is reported as a removal at 0 followed by an
        // insert at 1.
        settings.insertAdditionalRemoteControlsPageSelector(first, 1, true);
        // Clearing both selectors gives one removal of two items from index 0.
        settings.clearAdditionalRemoteControlsPageSelectors();

        assertEquals(List.of("+0:1", "+1:1", "-0:1", "+1:1", "-0:2"), told);
    }
}
