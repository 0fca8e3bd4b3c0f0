/*
 * Checks that warp markers stay in beat order when inserted, and that isValid needs both times to
 * rise strictly, with finish putting an unsorted list in order.
 */
package com.drarovan.samplefile;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class WarpMarkerListTest {

    @Test
    void insertedMarkersKeepBeatOrder() {
        final WarpMarkerList markers = new WarpMarkerList(4);
        markers.add(0.0, 0.0);
        markers.add(8.0, 4.0);
        markers.insertWarpEvent(1.5, 4.0);
        // insertWarpEvent takes seconds then beat, while WarpMarker takes beat then seconds; the
        // new marker lands at index 1, between the two added ones.
        assertEquals(new WarpMarker(4.0, 1.5), markers.get(1));
        assertEquals(1.5, markers.getPoint(1).getSecondsValue());
        assertTrue(markers.isValid());
    }

    @Test
    void markersMustRiseInBothTimes() {
        final WarpMarkerList markers = new WarpMarkerList(2);
        markers.add(0.0, 0.0);
        // A single marker does not make a valid list.
        assertFalse(markers.isValid());
        markers.add(4.0, 0.0);
        // A second marker that does not rise in both times still fails.
        assertFalse(markers.isValid());
        final WarpMarkerList unordered = new WarpMarkerList(2);
        unordered.add(4.0, 2.0);
        unordered.add(0.0, 0.0);
        assertFalse(unordered.isValid());
        // finish orders the markers, after which the same two are valid.
        unordered.finish();
        assertTrue(unordered.isValid());
    }
}
