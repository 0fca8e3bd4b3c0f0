package unnamed;

/**
 * The licence manager could not be set up.
 */
public class LicenseException extends Exception {
    public LicenseException(String message) {
        super(message);
    }

    public LicenseException(String message, Throwable cause) {
        super(message, cause);
    }

    public LicenseException(Throwable cause) {
        super(cause);
    }
}
