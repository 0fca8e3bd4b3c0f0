/*
 * Checked exception that carries a message and, optionally, the throwable that caused it.
 */
package unnamed;

public class TrialAlreadyActiveException extends Exception {
    public TrialAlreadyActiveException(String message) {
        super(message);
    }

    public TrialAlreadyActiveException(String message, Throwable cause) {
        super(message, cause);
    }
}
