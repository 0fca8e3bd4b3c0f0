package unnamed;

/**
 * A request sent to a remote document, whose answer is awaited within a timeout.
 */
public interface RemoteRequest {
}
