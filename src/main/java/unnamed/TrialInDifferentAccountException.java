/*
 * Checked exception that carries a message and, optionally, the throwable that caused it.
 */
package unnamed;

public class TrialInDifferentAccountException extends Exception {
    public TrialInDifferentAccountException(String message) {
        super(message);
    }

    public TrialInDifferentAccountException(String message, Throwable cause) {
        super(message, cause);
    }
}
