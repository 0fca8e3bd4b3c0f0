package unnamed;

/**
 * Thrown when recovering an activation from the licence server fails.
 */
public class RecoveryFailedException extends Exception {
    public RecoveryFailedException(final String message) {
        super(message);
    }

    public RecoveryFailedException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
