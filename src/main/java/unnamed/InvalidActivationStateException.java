package unnamed;

/**
 * Thrown when an activation file holds an activation in an invalid state.
 */
public class InvalidActivationStateException extends Exception {
    public InvalidActivationStateException(final String message) {
        super(message);
    }

    public InvalidActivationStateException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
