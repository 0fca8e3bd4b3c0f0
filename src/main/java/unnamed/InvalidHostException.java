/*
 * Checked exception with a message and, optionally, its underlying cause.
 */
package unnamed;

public class InvalidHostException extends Exception {
    public InvalidHostException(String message) {
        super(message);
    }

    public InvalidHostException(String message, Throwable cause) {
        super(message, cause);
    }
}
