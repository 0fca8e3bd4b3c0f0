package unnamed;

/**
 * Thrown when a licence cannot be activated on one more computer because it is active on as many
 * as it allows.
 */
public class ActivationLimitException extends Exception {
    public ActivationLimitException(final String message) {
        super(message);
    }
}
