package unnamed;

/**
 * Thrown when an activation cannot be recovered from the licence server.
 */
public class RecoveryException extends Exception {
    public RecoveryException(final String message) {
        super(message);
    }

    public RecoveryException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
