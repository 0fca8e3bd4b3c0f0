package unnamed;

/**
 * A reference to an audio device the engine listed, as a host API keeps its chosen device info.
 */
public interface AudioDeviceInfoRef {
}
