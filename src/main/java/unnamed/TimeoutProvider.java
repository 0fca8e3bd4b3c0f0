package unnamed;

/**
 * Says how long a request to a remote document may take before it is given up.
 */
public interface TimeoutProvider {
    long getTimeoutMillis(RemoteRequest request);
}
