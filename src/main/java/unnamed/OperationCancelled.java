/*
 * An edit exception for a cancelled operation; the no-argument form carries the message "Operation
 * cancelled".
 */
package unnamed;

public class OperationCancelled extends EditException {
    public OperationCancelled() {
        super("Operation cancelled");
    }

    public OperationCancelled(String message) {
        super(message);
    }

    public OperationCancelled(String message, Throwable cause) {
        super(message, cause);
    }
}
