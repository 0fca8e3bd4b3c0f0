package unnamed;

/**
 * Thrown when sending telemetry failed in a way that retrying will not mend.
 */
public class FatalSendException extends RuntimeException {
    public FatalSendException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
