package unnamed;

/**
 * Thrown when the licence manager cannot be set up, for example when the activation file cannot be written.
 */
public class LicenseSetupException extends LicenseException {
    public LicenseSetupException(final Throwable cause) {
        super(cause);
    }
}
