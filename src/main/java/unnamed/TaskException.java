package unnamed;

/**
 * Thrown by a task's execute when the task cannot be carried out.
 */
public class TaskException extends Exception {

    public TaskException(final String message) {
        super(message);
    }

    public TaskException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
