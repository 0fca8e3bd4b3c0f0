package unnamed;

/**
 * Configurable2. Implemented by ConfigurableAudioNode.
 */
public interface Configurable2 {
}
