package unnamed;

/**
 * A history whose stacks do not agree with the tree they record.
 */
public class ValidationException extends Exception {
    public ValidationException(String message) {
        super(message);
    }
}
