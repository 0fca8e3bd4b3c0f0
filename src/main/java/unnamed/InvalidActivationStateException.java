package unnamed;

/**
 * Thrown when an activation file holds an activation in an invalid state.
 * Unchecked: the licence client's activation calls can throw it without declaring it.
 */
public class InvalidActivationStateException extends RuntimeException {
    public InvalidActivationStateException(final String message) {
        super(message);
    }

    public InvalidActivationStateException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
