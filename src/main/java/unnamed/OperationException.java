package unnamed;

/**
 * Thrown by a clip launcher operation (insert, paste, merge) that cannot be carried out.
 */
public class OperationException extends Exception {

    public OperationException(final String message) {
        super(message);
    }

    public OperationException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
