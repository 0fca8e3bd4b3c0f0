package unnamed;

/**
 * The place of an audio engine in a local document, which the engine's connection is attached
 * to.
 */
public interface EngineSlot {
}
