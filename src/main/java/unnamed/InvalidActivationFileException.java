/*
 * Checked exception carrying a message and, optionally, the cause that led to it.
 */
package unnamed;

public class InvalidActivationFileException extends Exception {
    public InvalidActivationFileException(String message) {
        super(message);
    }

    public InvalidActivationFileException(String message, Throwable cause) {
        super(message, cause);
    }
}
