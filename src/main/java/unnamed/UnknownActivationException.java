/*
 * Checked exception carrying a message, and optionally the cause it wraps.
 */
package unnamed;

public class UnknownActivationException extends Exception {
    public UnknownActivationException(String message) {
        super(message);
    }

    public UnknownActivationException(String message, Throwable cause) {
        super(message, cause);
    }
}
