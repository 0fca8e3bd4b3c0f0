package unnamed;

import com.drarovan.base.sound.RelativeEncoding;
import com.drarovan.extension.controller.api.RelativeHardwareValueMatcher;

/**
 * Matches relative steps of a MIDI control: the value the absolute matcher reads, of the given
 * number of bits, is a step in the given relative encoding.
 */
class RelativeMidiMatcher implements RelativeHardwareValueMatcher {

    private final MidiValueMatcher valueMatcher;
    private final RelativeEncoding encoding;
    private final int numBits;

    RelativeMidiMatcher(MidiValueMatcher valueMatcher, RelativeEncoding encoding, int numBits) {
        this.valueMatcher = valueMatcher;
        this.encoding = encoding;
        this.numBits = numBits;
    }
}
