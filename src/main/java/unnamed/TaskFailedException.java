package unnamed;

/**
 * Thrown when a task cannot do its work.
 */
public class TaskFailedException extends Exception {
    public TaskFailedException(final String message) {
        super(message);
    }

    public TaskFailedException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
