package unnamed;

/**
 * Thrown when the licence server answers with an error code the client does not know.
 */
public class UnmappedServiceException extends Exception {
    public UnmappedServiceException(final String message) {
        super(message);
    }

    public UnmappedServiceException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
