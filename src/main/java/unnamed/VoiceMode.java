package unnamed;

/**
 * How a device plays the voices it is given: one voice at a time, or voices taking turns.
 */
public enum VoiceMode {
    TRUE_MONO,
    ALTERNATING_VOICES
}
