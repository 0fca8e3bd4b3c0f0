/*
 * A checked exception carrying a message, optionally with the cause that led to it.
 */
package unnamed;

public class LoggedOutException extends Exception {
    public LoggedOutException(String message) {
        super(message);
    }

    public LoggedOutException(String message, Throwable cause) {
        super(message, cause);
    }
}
