package unnamed;

/**
 * An undo history directory that can't be used: made by another version of the program, marked
 * for deletion, or unreadable.
 */
public class HistoryException extends Exception {
    public HistoryException(String message) {
        super(message);
    }

    public HistoryException(Throwable cause) {
        super(cause);
    }
}
