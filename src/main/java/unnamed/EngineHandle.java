package unnamed;

/**
 * Base of the handles on objects that live in the audio engine; it declares nothing itself.
 */
public interface EngineHandle {
}
