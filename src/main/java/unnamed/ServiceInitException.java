package unnamed;

/**
 * Thrown when the licence service client cannot be set up.
 */
public class ServiceInitException extends Exception {
    public ServiceInitException(final String message) {
        super(message);
    }

    public ServiceInitException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
