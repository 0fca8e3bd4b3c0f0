/*
 * Tests ParameterListMatcher.isUniform on lists of MIDI events. Three-byte messages match only
 * when both their status kind and their channel agree. Two-byte messages need only the same
 * channel.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class ParameterListMatcherTest {
    @Test
    void threeByteMessagesMatchByKindAndChannel() {
        assertTrue(ParameterListMatcher.isUniform(List.of(new MidiEvent2(0xB0, 7, 100), new MidiEvent2(0xB0, 10, 64))));
        assertFalse(ParameterListMatcher.isUniform(List.of(new MidiEvent2(0xB0, 7, 100), new MidiEvent2(0x90, 60, 64))));
        assertFalse(ParameterListMatcher.isUniform(List.of(new MidiEvent2(0xB0, 7, 100), new MidiEvent2(0xB1, 7, 100))));
    }

    @Test
    void twoByteMessagesMatchByChannelWhateverTheirKind() {
        // 0xC2 and 0xD2 differ in kind, the high nibble, but share channel 2, so they match. 0xC3
        // is on channel 3, so it does not.
        assertTrue(ParameterListMatcher.isUniform(List.of(new MidiEvent2(0xC2, 5, 0), new MidiEvent2(0xD2, 90, 0))));
        assertFalse(ParameterListMatcher.isUniform(List.of(new MidiEvent2(0xC2, 5, 0), new MidiEvent2(0xC3, 5, 0))));
        // 0xB2 is a three-byte kind, so mixing it with a two-byte message does not match, even
        // though the channel is the same.
        assertFalse(ParameterListMatcher.isUniform(List.of(new MidiEvent2(0xC2, 5, 0), new MidiEvent2(0xB2, 5, 0))));
    }
}
