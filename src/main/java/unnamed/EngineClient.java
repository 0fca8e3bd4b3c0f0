package unnamed;

/**
 * The application's connection to the audio engine.
 */
public interface EngineClient {
}
