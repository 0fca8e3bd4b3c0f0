/*
 * The exception for a failed action, carrying a message and optionally a cause, both passed to
 * TaskFailedException.
 */
package unnamed;

public class ActionException extends TaskFailedException {
    public ActionException(String message) {
        super(message);
    }

    public ActionException(String message, Throwable cause) {
        super(message, cause);
    }
}
