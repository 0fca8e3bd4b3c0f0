package unnamed;

/**
 * What a debug stream reader tells when the state of its stream changes.
 */
public interface DebugController {
    void streamStatusChanged();
}
