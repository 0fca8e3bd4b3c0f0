package unnamed;

/**
 * HardwareAudioDestinationObject: the type its users hold, pass and cast to.
 */
public interface HardwareAudioDestinationObject {
}
