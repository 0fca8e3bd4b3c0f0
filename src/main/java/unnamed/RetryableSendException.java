package unnamed;

/**
 * Thrown when sending telemetry failed for now; the data is kept and sent again later.
 */
public class RetryableSendException extends RuntimeException {
    public RetryableSendException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
