/*
 * Checks the order of the GridResolution constants: each note value has twice the divisions of the
 * one before, ends at HUNDRED_TWENTY_EIGHTH and sits below BEAT_MARKER's level, with ONSET above
 * it.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class GridResolutionTest {

    @Test
    void noteValuesComeBeforeBeatMarkersAndHalveTheStep() {
        GridResolution previous = null;
        for (final GridResolution r : GridResolution.values()) {
            // The loop stops at BEAT_MARKER, so only constants declared before it are checked.
            if (r == GridResolution.BEAT_MARKER) {
                break;
            }
            assertTrue(r.getLevel() < GridResolution.BEAT_MARKER.getLevel());
            if (previous != null) {
                assertEquals(previous.getDivisions() * 2, r.getDivisions());
            }
            previous = r;
        }
        assertEquals(GridResolution.HUNDRED_TWENTY_EIGHTH, previous);
        assertTrue(GridResolution.ONSET.getLevel() > GridResolution.BEAT_MARKER.getLevel());
        // The id is appended to a key prefix to form a text key.
        assertEquals("slice_in_place_mode.sixteenth", "slice_in_place_mode." + GridResolution.SIXTEENTH.getId());
    }
}
