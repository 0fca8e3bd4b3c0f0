package unnamed;

/**
 * Thrown when the licence server refuses an activation code.
 */
public class ActivationCodeException extends Exception {
    public ActivationCodeException(final String message) {
        super(message);
    }

    public ActivationCodeException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
