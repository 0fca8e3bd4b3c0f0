package unnamed;

/**
 * Thrown when an activation cannot be saved in the activation file.
 */
public class ActivationSaveException extends Exception {
    public ActivationSaveException(final Throwable cause) {
        super(cause);
    }
}
