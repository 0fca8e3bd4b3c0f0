/*
 * Checked exception that carries a message and, optionally, an underlying cause.
 */
package unnamed;

public class TrialExpiredException extends Exception {
    public TrialExpiredException(String message) {
        super(message);
    }

    public TrialExpiredException(String message, Throwable cause) {
        super(message, cause);
    }
}
