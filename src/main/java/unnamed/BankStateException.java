package unnamed;

/**
 * Thrown when a controller bank or setting is asked for something its state does not allow.
 */
public class BankStateException extends RuntimeException {
    public BankStateException(final String message) {
        super(message);
    }

    public BankStateException(final Throwable cause) {
        super(cause);
    }

    public BankStateException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
