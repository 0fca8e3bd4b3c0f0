package unnamed;

import com.drarovan.extension.controller.api.MidiExpressions;

/**
 * What a MIDI input takes its event expressions from: the controller host's MIDI expressions.
 */
interface MidiExpressionSource {

    MidiExpressions getExpressions();
}
