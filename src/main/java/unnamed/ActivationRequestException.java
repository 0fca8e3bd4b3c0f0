package unnamed;

/**
 * Thrown when the licence server refuses a request to activate a licence.
 */
public class ActivationRequestException extends Exception {
    public ActivationRequestException(final String message) {
        super(message);
    }

    public ActivationRequestException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
