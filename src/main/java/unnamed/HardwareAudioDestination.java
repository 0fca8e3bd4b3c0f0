package unnamed;

/**
 * HardwareAudioDestination: the type its users hold, pass and cast to.
 */
public interface HardwareAudioDestination {
}
