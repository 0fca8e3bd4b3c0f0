package unnamed;

/**
 * Thrown when the licence server denies recovering an activation.
 */
public class RecoveryDeniedException extends Exception {
    public RecoveryDeniedException(final String message) {
        super(message);
    }

    public RecoveryDeniedException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
