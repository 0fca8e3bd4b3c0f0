package unnamed;

/**
 * The status of a transport (playing, recording and the like), as its controller reports it.
 */
public interface TransportStatus {
}
