package unnamed;

/**
 * A reference to an audio output device, as a host API keeps its chosen one.
 */
public interface OutputDeviceRef {
}
