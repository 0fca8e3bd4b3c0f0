package unnamed;

/**
 * Thrown when the licence has been disabled by the licence server.
 */
public class LicenseDisabledException extends Exception {
    public LicenseDisabledException(final String message) {
        super(message);
    }

    public LicenseDisabledException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
