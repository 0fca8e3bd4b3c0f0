/*
 * A checked exception carrying a message and, optionally, the cause it wraps.
 */
package unnamed;

public class FileCancelEvent extends Exception {
    public FileCancelEvent(String message) {
        super(message);
    }

    public FileCancelEvent(String message, Throwable cause) {
        super(message, cause);
    }
}
