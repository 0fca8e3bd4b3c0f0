package unnamed;

/**
 * Thrown when the licence server does not accept the user name and password.
 */
public class InvalidCredentialsException extends Exception {
    public InvalidCredentialsException(final String message) {
        super(message);
    }

    public InvalidCredentialsException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
