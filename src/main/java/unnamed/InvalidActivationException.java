package unnamed;

/**
 * Thrown when the activation loaded from a file is not valid for the current licence state.
 */
public class InvalidActivationException extends Exception {
    public InvalidActivationException() {
        super("The activation is not valid");
    }
}
