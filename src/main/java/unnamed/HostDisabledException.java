package unnamed;

/**
 * Thrown when the licence server has disabled this computer for the licence.
 */
public class HostDisabledException extends Exception {
    public HostDisabledException(final String message) {
        super(message);
    }

    public HostDisabledException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
