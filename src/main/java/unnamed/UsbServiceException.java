package unnamed;

/**
 * The USB service could not be set up.
 */
public class UsbServiceException extends Exception {
    public UsbServiceException(String message) {
        super(message);
    }
}
