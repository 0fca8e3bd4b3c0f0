package unnamed;

/**
 * The kind of MIDI message a MIDI parameter of a track sends or receives.
 */
public enum MidiParameterType {
    CHANNEL_CONTROLLER
}
