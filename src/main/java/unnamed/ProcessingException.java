/*
 * Checked exception base that is built from either a message or a cause.
 */
package unnamed;

public abstract class ProcessingException extends Exception {
    protected ProcessingException(String message) {
        super(message);
    }

    protected ProcessingException(Throwable cause) {
        super(cause);
    }
}
