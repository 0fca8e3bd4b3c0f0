package unnamed;

/**
 * Thrown when a request to the licence server about a licence fails.
 */
public class LicenseRequestException extends Exception {
    public LicenseRequestException(final String message) {
        super(message);
    }

    public LicenseRequestException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
