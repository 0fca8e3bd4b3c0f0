package unnamed;

/**
 * What hands out the MIDI messages a hardware control can be mapped to, one per channel and kind
 * (MidiMessages is one).
 */
public interface MidiMessageProvider {
    /** The controller message of the channel and controller number. */
    MidiMessage controllerMessage(int channel, int cc);

    /** The pitch bend message of the channel. */
    MidiMessage pitchBendMessage(int channel);

    /** The channel pressure message of the channel. */
    MidiMessage channelPressureMessage(int channel);
}
