package unnamed;

/**
 * Thrown by a clip launcher operation (insert, paste, merge) that cannot be carried out: an edit
 * that fails.
 */
public class OperationException extends EditException {

    public OperationException(final String message) {
        super(message);
    }

    public OperationException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
