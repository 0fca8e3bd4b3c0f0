/*
 * A checked exception that carries a message and, optionally, the throwable that caused it.
 */
package unnamed;

public class AutomationException extends Exception {
    public AutomationException(String message) {
        super(message);
    }

    public AutomationException(String message, Throwable cause) {
        super(message, cause);
    }
}
