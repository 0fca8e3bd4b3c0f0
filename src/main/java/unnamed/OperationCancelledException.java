package unnamed;

/**
 * The user cancelled the operation; not a failure to report.
 */
public class OperationCancelledException extends Exception {
    public OperationCancelledException() {
        super("Operation cancelled");
    }

    public OperationCancelledException(String message) {
        super(message);
    }
}
