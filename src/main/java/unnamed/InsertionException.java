package unnamed;

/**
 * Thrown when a clip launcher insertion cannot be performed.
 */
public class InsertionException extends Exception {

    public InsertionException(final String message) {
        super(message);
    }

    public InsertionException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
