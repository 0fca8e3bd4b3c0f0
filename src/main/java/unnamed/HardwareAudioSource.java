package unnamed;

/**
 * HardwareAudioSource: the type its users hold, pass and cast to.
 */
public interface HardwareAudioSource {
}
