package unnamed;

import com.drarovan.extension.controller.api.AbsoluteHardwareValueMatcher;

/**
 * Matches a value sent in two MIDI events, one after the other (the high and the low part of a
 * 14-bit controller, for example); with allowMultipleMatchings, the second may follow the first
 * more than once.
 */
class SequencedMidiMatcher implements AbsoluteHardwareValueMatcher {

    private final MidiValueMatcher firstValueMatcher;
    private final MidiValueMatcher secondValueMatcher;
    private final boolean allowMultipleMatchings;

    SequencedMidiMatcher(MidiValueMatcher firstValueMatcher, MidiValueMatcher secondValueMatcher, boolean allowMultipleMatchings) {
        this.firstValueMatcher = firstValueMatcher;
        this.secondValueMatcher = secondValueMatcher;
        this.allowMultipleMatchings = allowMultipleMatchings;
    }
}
