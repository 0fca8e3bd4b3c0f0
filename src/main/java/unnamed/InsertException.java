package unnamed;

/**
 * Content could not be inserted into a clip document.
 */
public class InsertException extends RuntimeException {

    public InsertException(final String message) {
        super(message);
    }

    public InsertException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
