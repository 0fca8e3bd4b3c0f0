package unnamed;

/**
 * Kinds of hardware a graph sends its signal to.
 */
public enum HardwareDestination {
    HARDWARE_AUDIO_DESTINATIONS,
    HARDWARE_MIDI_DESTINATIONS
}
