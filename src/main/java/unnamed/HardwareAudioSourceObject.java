package unnamed;

/**
 * HardwareAudioSourceObject: the type its users hold, pass and cast to.
 */
public interface HardwareAudioSourceObject {
}
