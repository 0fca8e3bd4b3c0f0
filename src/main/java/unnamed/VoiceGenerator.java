package unnamed;

/**
 * The generator of a voice that owns its envelopes.
 */
public interface VoiceGenerator {
}
