package unnamed;

/**
 * Thrown when an activation was made for another version of the program.
 */
public class ActivationVersionException extends Exception {
    public ActivationVersionException(final String message) {
        super(message);
    }

    public ActivationVersionException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
