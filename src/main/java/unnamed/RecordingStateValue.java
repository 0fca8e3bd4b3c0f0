package unnamed;

/**
 * The recording state of a transport, as its controller reports it.
 */
public interface RecordingStateValue {
}
