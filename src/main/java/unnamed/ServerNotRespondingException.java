package unnamed;

/**
 * Thrown when the licence server does not answer in time.
 */
public class ServerNotRespondingException extends Exception {
    public ServerNotRespondingException(final String message) {
        super(message);
    }

    public ServerNotRespondingException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
