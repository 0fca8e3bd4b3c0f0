/*
 * Checks that MidiDeviceInfo equality and hash codes ignore the port index but not the boolean
 * flag, so ports differing only in index count as one key in hash-based collections.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import org.junit.jupiter.api.Test;

class MidiDeviceInfoTest {
    @Test
    void portsDifferingOnlyInIndexAreEqual() {
        assertEquals(new MidiDeviceInfo("Keys", true, 0), new MidiDeviceInfo("Keys", true, 3));
        assertEquals(new MidiDeviceInfo("Keys", true, 0).hashCode(), new MidiDeviceInfo("Keys", true, 3).hashCode());
        assertNotEquals(new MidiDeviceInfo("Keys", true, 0), new MidiDeviceInfo("Keys", false, 0));
    }
}
