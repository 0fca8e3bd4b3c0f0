package unnamed;

/**
 * Thrown when the licence server does not answer in time.
 * Unchecked: the licence client's activation calls can throw it without declaring it.
 */
public class ServerNotRespondingException extends RuntimeException {
    public ServerNotRespondingException(final String message) {
        super(message);
    }

    public ServerNotRespondingException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
