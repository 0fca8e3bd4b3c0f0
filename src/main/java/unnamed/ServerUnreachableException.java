/*
 * Checked exception for a server that cannot be reached, carrying a message and optional cause.
 */
package unnamed;

public class ServerUnreachableException extends Exception {
    public ServerUnreachableException(String message) {
        super(message);
    }

    public ServerUnreachableException(String message, Throwable cause) {
        super(message, cause);
    }
}
